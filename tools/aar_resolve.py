#!/usr/bin/env python3
"""Gradle-like resolver for the Android (AAR) part of the compile class path.

Why: Maven cannot put AARs on a class path, and Gradle-published POMs of AARs
declare their AAR dependencies without <type>aar</type> and with exact ranges
([1.6.1,1.6.1]), so Maven's own resolution fails on version conflicts and on
".jar" files that do not exist.

What it does:
  * reads roots (group:artifact:version) from android-roots.txt
  * walks POMs (compile + runtime scopes) of "android" artifacts, picking the
    highest requested version per group:artifact (as Gradle does), with
    optional per-group forced versions (FORCE below)
  * downloads POMs and artifacts with the ordinary Maven client
    (batched dependency:resolve of a throw-away pom; single dependency:get on failure)
  * writes target/android-closure.tsv: g a v ext path   (ext = aar|jar)
    and target/external-jars.tsv: g a v  (non-android jars requested by AARs;
    the main pom declares those as normal Maven dependencies)
"""
import os, re, subprocess, sys, xml.etree.ElementTree as ET

M2 = os.path.expanduser('~/.m2/repository')
HERE = os.path.dirname(os.path.abspath(__file__))
TARGET = os.path.join(HERE, '..', 'target')
TMP = os.path.join(TARGET, 'aar-resolve')
os.makedirs(TMP, exist_ok=True)

ANDROID_GROUP_PREFIXES = ('androidx.', 'com.google.android.', 'com.google.firebase',
                          'com.google.mlkit', 'org.osmdroid', 'com.google.android.gms',
                          'com.google.android.datatransport', 'com.google.android.odml')
ANDROID_ARTIFACTS = {('com.google.dagger', 'hilt-android'), ('com.google.dagger', 'hilt-core')}
# groups whose members should all sit on one version (Gradle does this through module metadata constraints)
FORCE = {}
for line in open(os.path.join(HERE, 'android-roots.txt')):
    line = line.split('#')[0].strip()
    if line.startswith('force '):
        _, g, v = line.split()
        FORCE[g] = v

def is_android(g, a):
    return g.startswith(ANDROID_GROUP_PREFIXES) or (g, a) in ANDROID_ARTIFACTS

def vkey(v):
    parts = re.split(r'[.\-]', v)
    out = []
    for p in parts:
        if p.isdigit():
            out.append((2, int(p), ''))
        else:
            # alpha/beta/rc sort below release
            out.append((0 if re.match(r'(alpha|beta|rc|dev)', p, re.I) else 1, 0, p))
    return out

def clean_version(v):
    v = v.strip()
    m = re.match(r'^\[([^,\]]+)(,([^\]\)]*))?[\]\)]$', v)
    if m:
        return m.group(1) if not m.group(3) else m.group(3) or m.group(1)
    m = re.match(r'^\[([^,]+),\)$', v)
    if m:
        return m.group(1)
    return v

def path(g, a, v, ext):
    return os.path.join(M2, g.replace('.', '/'), a, v, f'{a}-{v}.{ext}')

def mvn_batch(coords):
    """coords: list of (g,a,v,type). Download all without transitives. Returns set of failures."""
    if not coords:
        return set()
    deps = ''.join(
        f'<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>'
        f'<type>{t}</type><exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId>'
        f'</exclusion></exclusions></dependency>' for g, a, v, t in coords)
    pom = ('<project xmlns="http://maven.apache.org/POM/4.0.0"><modelVersion>4.0.0</modelVersion>'
           '<groupId>x</groupId><artifactId>batch</artifactId><version>1</version>'
           f'<dependencies>{deps}</dependencies></project>')
    pf = os.path.join(TMP, 'batch-pom.xml')
    open(pf, 'w').write(pom)
    r = subprocess.run(['mvn', '-B', '-q', '-f', pf, 'dependency:resolve'],
                       stdout=subprocess.PIPE, stderr=subprocess.STDOUT, text=True)
    if r.returncode == 0:
        return set()
    fails = set()
    for g, a, v, t in coords:
        if os.path.exists(path(g, a, v, 'pom' if t == 'pom' else t)):
            continue
        r = subprocess.run(['mvn', '-B', '-q', 'dependency:get', f'-Dartifact={g}:{a}:{v}:{t}',
                            '-Dtransitive=false'], stdout=subprocess.PIPE,
                           stderr=subprocess.STDOUT, text=True, cwd=TMP)
        if r.returncode != 0:
            fails.add((g, a, v, t))
    return fails

NS = '{http://maven.apache.org/POM/4.0.0}'

def parse_pom(g, a, v):
    f = path(g, a, v, 'pom')
    root = ET.parse(f).getroot()
    def find(el, tag):
        x = el.find(NS + tag)
        if x is None:
            x = el.find(tag)
        return x
    pk = find(root, 'packaging')
    packaging = pk.text.strip() if pk is not None and pk.text else 'jar'
    props = {}
    pe = find(root, 'properties')
    if pe is not None:
        for c in pe:
            props[c.tag.replace(NS, '')] = (c.text or '').strip()
    deps = []
    ds = find(root, 'dependencies')
    if ds is not None:
        for d in ds:
            def t(tag, default=None):
                x = find(d, tag)
                return x.text.strip() if x is not None and x.text else default
            scope = t('scope', 'compile')
            if scope not in ('compile', 'runtime'):
                continue
            if t('optional') == 'true':
                continue
            dv = t('version')
            if dv is None:
                continue
            dv = re.sub(r'\$\{([^}]+)\}', lambda m: props.get(m.group(1), m.group(0)), dv)
            if dv == '${project.version}':
                dv = v
            deps.append((t('groupId'), t('artifactId'), clean_version(dv), t('type', 'jar')))
    return packaging, deps

def main():
    roots = []
    for line in open(os.path.join(HERE, 'android-roots.txt')):
        line = line.split('#')[0].strip()
        if not line or line.startswith('force '):
            continue
        g, a, v = line.split(':')
        roots.append((g, a, v))
    selected = {}      # (g,a) -> version
    external = {}      # (g,a) -> version (non-android jars)
    missing = set()
    for g, a, v in roots:
        selected[(g, a)] = FORCE.get(g, v)
    while True:
        # fetch poms of all selected
        need = [(g, a, v, 'pom') for (g, a), v in selected.items()
                if not os.path.exists(path(g, a, v, 'pom')) and (g, a, v, 'pom') not in missing]
        missing |= mvn_batch(need)
        changed = False
        info = {}
        for (g, a), v in list(selected.items()):
            if (g, a, v, 'pom') in missing:
                continue
            packaging, deps = parse_pom(g, a, v)
            info[(g, a)] = packaging
            for dg, da, dv, dt in deps:
                if is_android(dg, da):
                    cur = selected.get((dg, da))
                    fv = FORCE.get(dg)
                    if fv and (dg, da, fv, 'pom') not in missing:
                        want = fv
                    else:
                        want = dv if cur is None or vkey(dv) > vkey(cur) else cur
                    if want != cur:
                        selected[(dg, da)] = want
                        changed = True
                else:
                    cur = external.get((dg, da))
                    if cur is None or vkey(dv) > vkey(cur):
                        external[(dg, da)] = dv
        if not changed:
            break
    # download artifacts
    arts = []
    for (g, a), v in sorted(selected.items()):
        if (g, a, v, 'pom') in missing:
            continue
        pk = info.get((g, a), 'jar')
        ext = 'aar' if pk == 'aar' else 'jar'
        arts.append((g, a, v, ext))
    need = [c for c in arts if not os.path.exists(path(*c))]
    fails = mvn_batch(need)
    out = open(os.path.join(TARGET, 'android-closure.tsv'), 'w')
    for g, a, v, ext in arts:
        p = path(g, a, v, ext)
        if (g, a, v, ext) in fails or not os.path.exists(p):
            # packaging said jar but only aar exists, or vice versa
            alt = 'jar' if ext == 'aar' else 'aar'
            if not os.path.exists(path(g, a, v, alt)):
                mvn_batch([(g, a, v, alt)])
            if os.path.exists(path(g, a, v, alt)):
                ext, p = alt, path(g, a, v, alt)
            else:
                print(f'MISSING artifact {g}:{a}:{v}', file=sys.stderr)
                continue
        out.write(f'{g}\t{a}\t{v}\t{ext}\t{p}\n')
    out.close()
    for g, a, v, t in sorted(missing):
        print(f'MISSING pom {g}:{a}:{v}', file=sys.stderr)
    with open(os.path.join(TARGET, 'external-jars.tsv'), 'w') as f:
        for (g, a), v in sorted(external.items()):
            f.write(f'{g}\t{a}\t{v}\n')
    print(f'{len(arts)} android artifacts, {len(external)} external jars', file=sys.stderr)

if __name__ == '__main__':
    main()
