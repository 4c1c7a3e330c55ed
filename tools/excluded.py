#!/usr/bin/env python3
"""Finds the pom's exclusion list: compiles, adds the files that have errors to the list, and repeats until the
rest compiles. With --all it starts from an empty list (every file that compiles is taken in); by default it starts
from the list as it stands. Run after tools/prepare.py; the build logs are in target/excluded-N.log."""
import os, re, subprocess, sys
os.chdir(os.path.join(os.path.dirname(os.path.abspath(__file__)), '..'))
LIST = r'(<!-- BEGIN EXCLUDED -->\n).*?(<!-- END EXCLUDED -->)'


def listed():
    return set(re.findall(r'<exclude>(.*?)</exclude>', re.search(LIST, open('pom.xml').read(), re.S).group(0)))


def write(files):
    body = ''.join(f'                    <exclude>{f}</exclude>\n' for f in sorted(files))
    text = re.sub(LIST, lambda m: m.group(1) + body + m.group(2), open('pom.xml').read(), flags=re.S)
    open('pom.xml', 'w').write(text)  # read before opening for writing, which empties the file


files = set() if '--all' in sys.argv else listed()
write(files)
for n in range(50):
    subprocess.run(['rm', '-rf', 'target/classes'])
    r = subprocess.run(['mvn', '-B', '-o', 'compile'], stdout=subprocess.PIPE, stderr=subprocess.STDOUT, text=True)
    open(f'target/excluded-{n}.log', 'w').write(r.stdout)
    bad = set(re.findall(r'src-included/([^\s:\]\[]+\.(?:kt|java))',
                         '\n'.join(l for l in r.stdout.splitlines() if l.startswith(('[ERROR]', 'e:')))))
    print(f'round {n}: {len(files)} excluded, errors in {len(bad)} more', flush=True)
    if r.returncode == 0 or not bad:
        break
    files |= bad
    write(files)
sys.exit(r.returncode)
