#!/usr/bin/env python3
"""Prepares what Maven cannot: the Android libraries (AARs) and the app's resources. Run before `mvn`.

1. aar_resolve.py resolves android-roots.txt as Gradle would and downloads the AARs with mvn
   (target/android-closure.tsv).
2. The classes of every AAR (classes.jar, libs/*.jar) go into one jar, target/android/libs.jar, and those of the
   AARs that Robolectric declares as <type>aar</type> (androidx.test:monitor) into target/android/test-libs.jar;
   the pom puts both on the class path (system scope).
3. Debian's aapt compiles src/main/res merged with the AARs' res/ (rewritten for aapt 1 by prep_res.py) against
   /usr/share/android-framework-res/framework-res.apk: target/res/resources.ap_ and R.java for the app and for
   every library package whose R is read; javac compiles them into target/android/r.jar.
4. target/res/test-config/com/android/tools/test_config.properties tells Robolectric where the resources are.
Needs: aapt, android-framework-res (apt), python3, a JDK, mvn.
"""
import os, re, subprocess, sys, zipfile, shutil
HERE = os.path.dirname(os.path.abspath(__file__))
os.chdir(os.path.join(HERE, '..'))
sys.path.insert(0, HERE)
import aar_resolve
from aar_resolve import parse_pom

FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'   # API 29: v31+ folders are skipped
MAXRES = '30'
APP_PKG = 'com.dorreza.pigostatic'
APP_RES, APP_MANIFEST, APP_ASSETS = 'src/main/res', 'src/main/AndroidManifest.xml', 'src/main/assets'
ANDROID_ALL = os.path.expanduser('~/.m2/repository/org/robolectric/android-all/15-robolectric-14663667-2/'
                                 'android-all-15-robolectric-14663667-2.jar')
TEST_AARS = ['androidx.test:monitor:1.8.0']   # Robolectric's own AAR dependencies
T, OUT = 'target/res', 'target/android'


def merge_jars(dest, jars):
    """Writes the entries of jars into one jar; the first copy of an entry wins, but every
    META-INF/*.kotlin_module is kept (kotlinc needs each one to find a library's top-level functions)."""
    seen = set()
    with zipfile.ZipFile(dest, 'w', zipfile.ZIP_DEFLATED) as out:
        for n, jar in enumerate(jars):
            with zipfile.ZipFile(jar) as z:
                for e in z.infolist():
                    name = e.filename
                    if name.endswith('.kotlin_module') and name in seen:
                        name = name[:-len('.kotlin_module')] + f'-{n}.kotlin_module'
                    if e.is_dir() or name in seen:
                        continue
                    seen.add(name)
                    out.writestr(name, z.read(e))


def aar_jars(aar, d):
    """The jars inside an AAR, unpacked into d."""
    with zipfile.ZipFile(aar) as z:
        names = [n for n in z.namelist() if n == 'classes.jar' or (n.startswith('libs/') and n.endswith('.jar'))]
        z.extractall(d, names)
    return [os.path.join(d, n) for n in names]


def main():
    aar_resolve.main()
    closure = [l.rstrip('\n').split('\t') for l in open('target/android-closure.tsv')]
    ga = {(g, a): (g, a, v, ext, p) for g, a, v, ext, p in closure}
    shutil.rmtree(OUT, ignore_errors=True)
    os.makedirs(OUT)

    # --- priority order: a library before its dependencies (AGP merges dependents over dependencies)
    edges = {}
    for g, a, v, ext, p in closure:
        try:
            _, deps = parse_pom(g, a, v)
        except Exception:
            deps = []
        edges[(g, a)] = [(dg, da) for dg, da, dv, dt in deps if (dg, da) in ga]
    roots = [tuple(l.split(':')[:2]) for l in open(os.path.join(HERE, 'android-roots.txt'))
             if l.split('#')[0].strip() and not l.startswith('force ')]
    post, seen = [], set()

    def dfs(n):
        if n in seen:
            return
        seen.add(n)
        for d in edges.get(n, []):
            dfs(d)
        post.append(n)
    for r in roots:
        dfs(r)
    for n in ga:
        dfs(n)
    order = list(reversed(post))          # dependents first

    # --- unpack the AARs; their classes into libs.jar
    libs, jars = [], []   # libs: (name, resdir, package, has_R, dir)
    for g, a in order:
        _, _, v, ext, p = ga[(g, a)]
        if ext != 'aar':
            jars.append(p)
            continue
        d = f'target/aars/{g}__{a}-{v}'
        if not os.path.isdir(d):
            zipfile.ZipFile(p).extractall(d)
        jars += [os.path.join(d, n) for n in ['classes.jar'] + [os.path.join('libs', x) for x in
                 (os.listdir(d + '/libs') if os.path.isdir(d + '/libs') else [])] if os.path.exists(os.path.join(d, n))]
        m = re.search(r'package="([^"]+)"', open(f'{d}/AndroidManifest.xml').read())
        rtxt = f'{d}/R.txt'
        has_r = os.path.exists(rtxt) and os.path.getsize(rtxt) > 0
        res = f'{d}/res'
        has_res = os.path.isdir(res) and any(files for _, _, files in os.walk(res))
        libs.append((f'{g}__{a}', res if has_res else None, m.group(1), has_r, d))
    merge_jars(f'{OUT}/libs.jar', jars)
    test_jars = []
    for c in TEST_AARS:
        g, a, v = c.split(':')
        p = aar_resolve.path(g, a, v, 'aar')
        if not os.path.exists(p):
            subprocess.run(['mvn', '-B', '-q', 'dependency:get', f'-Dartifact={g}:{a}:{v}:aar', '-Dtransitive=false'],
                           check=True)
        test_jars += aar_jars(p, f'target/aars/test__{g}__{a}-{v}')
    merge_jars(f'{OUT}/test-libs.jar', test_jars)
    print(f'{OUT}/libs.jar: {len(jars)} jars; {OUT}/test-libs.jar: {len(test_jars)}')

    # --- packages whose R the library classes read (scan constant pools)
    referenced = set()
    for j in jars:
        with zipfile.ZipFile(j) as z:
            for n in z.namelist():
                if n.endswith('.class'):
                    for mm in re.finditer(rb'([A-Za-z0-9_/]+)/R\$[a-z]+', z.read(n)):
                        referenced.add(mm.group(1).decode().replace('/', '.'))
    referenced.discard('android')
    lib_pkgs = {pkg for _, _, pkg, has_r, _ in libs if has_r}
    extra = sorted((referenced | lib_pkgs) - {APP_PKG})

    # --- rewrite res folders for aapt 1
    shutil.rmtree(T, ignore_errors=True)
    os.makedirs(T + '/gen')
    ins = [f'app={APP_RES}'] + [f'{n}={r}' for n, r, _, _, _ in libs if r]
    fw_attrs = f'{T}/framework-attrs.txt'
    dump = subprocess.run(['aapt', 'dump', 'resources', FRAMEWORK], stdout=subprocess.PIPE,
                          stderr=subprocess.DEVNULL, text=True).stdout
    if 'android:attr/' not in dump:
        sys.exit(f'cannot read framework resources from {FRAMEWORK} (apt-get install aapt android-framework-res)')
    open(fw_attrs, 'w').write('\n'.join(sorted(set(re.findall(r'android:attr/([A-Za-z0-9_]+)', dump)))) + '\n')
    subprocess.run([sys.executable, os.path.join(HERE, 'prep_res.py'), f'{T}/prep'] + ins, check=True,
                   env=dict(os.environ, FW_ATTRS=fw_attrs), stdout=subprocess.DEVNULL)
    dirs = sorted(os.path.join(f'{T}/prep', x) for x in os.listdir(f'{T}/prep') if os.path.isdir(os.path.join(f'{T}/prep', x)))

    # --- manifest for aapt: without the android: attributes that the API 29 framework does not know;
    #     Robolectric reads the whole manifest
    known = set(open(fw_attrs).read().split())
    man = open(APP_MANIFEST, encoding='utf-8').read()
    dropped_man = sorted(set(n for n in re.findall(r'\sandroid:(\w+)=', man) if n not in known))
    man = re.sub(r'\s+android:(\w+)="[^"]*"', lambda m: '' if m.group(1) in dropped_man else m.group(0), man)
    os.makedirs(f'{T}/manifest', exist_ok=True)
    open(f'{T}/manifest/AndroidManifest.xml', 'w', encoding='utf-8').write(man)

    # --- aapt
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', f'{T}/manifest/AndroidManifest.xml', '-I', FRAMEWORK, '-J', f'{T}/gen', '-F', f'{T}/resources.ap_',
           '--output-text-symbols', T, '--extra-packages', ':'.join(extra), '--max-res-version', MAXRES]
    if os.path.isdir(APP_ASSETS):
        cmd += ['-A', APP_ASSETS]
    for d in dirs:
        cmd += ['-S', d]
    r = subprocess.run(cmd, stdout=subprocess.PIPE, stderr=subprocess.STDOUT, text=True)
    open(f'{T}/aapt.log', 'w').write(r.stdout)
    if r.returncode != 0:
        print('\n'.join([l for l in r.stdout.splitlines() if 'error' in l.lower()][:60]))
        sys.exit(f'aapt failed (rc={r.returncode}); whole log in {T}/aapt.log')

    # --- R fix-ups, on every R.java
    nav = [n for n in open(f'{T}/prep/navigation.txt').read().split() if n]
    dropped = [l.split('\t') for l in open(f'{T}/prep/dropped-styleable-attrs.txt').read().splitlines() if l]
    fw_ids = {}
    if dropped:
        if not os.path.exists(ANDROID_ALL):
            subprocess.run(['mvn', '-B', '-q', 'dependency:get', '-Dtransitive=false',
                            '-Dartifact=org.robolectric:android-all:15-robolectric-14663667-2'], check=True)
        jp = subprocess.run(['javap', '-constants', '-cp', ANDROID_ALL, 'android.R$attr'], stdout=subprocess.PIPE,
                            text=True).stdout
        fw_ids = {m.group(1): int(m.group(2)) for m in re.finditer(r'int (\w+) = (\d+);', jp)}
    sources = []
    for root, _, files in os.walk(f'{T}/gen'):
        for f in files:
            if f != 'R.java':
                continue
            p = os.path.join(root, f)
            sources.append(p)
            s = re.sub(r'/\*.*?\*/\s*', '', open(p).read(), flags=re.S)   # javadoc: 95 MB -> 20 MB
            # aapt 1 compiles navigation graphs as xml: R.navigation gets the same ids
            m = re.search(r'public static final class xml \{(.*?)\n    \}', s, re.S)
            if nav and m:
                fields = [l for l in m.group(1).splitlines()
                          if re.search(r'\b(' + '|'.join(map(re.escape, nav)) + r')=', l)]
                s = s.replace(m.group(0), m.group(0) + '\n    public static final class navigation {'
                              + '\n'.join([''] + fields) + '\n    }')
            # styleable attrs unknown to the API 29 framework (androidx.core's android:lStar): id back in sorted place
            for sty, attr in dropped:
                m = re.search(r'(public static final int\[\] ' + sty + r' = \{)([^}]*)(\};)', s)
                if not m:
                    continue
                ids = [int(x, 16) for x in re.findall(r'0x[0-9a-fA-F]+', m.group(2))]
                new_id = fw_ids[attr]
                pos = sum(1 for i in ids if i < new_id)
                ids.insert(pos, new_id)
                s = s[:m.start()] + m.group(1) + '\n            ' + ', '.join(f'0x{i:08x}' for i in ids) \
                    + '\n        ' + m.group(3) + s[m.end():]
                s = re.sub(r'(public static final int ' + sty + r'_\w+ = )(\d+);',
                           lambda mm: mm.group(1) + str(int(mm.group(2)) + (1 if int(mm.group(2)) >= pos else 0)) + ';', s)
                s = s.replace(m.group(1), f'public static final int {sty}_android_{attr} = {pos};\n        ' + m.group(1), 1)
            open(p, 'w').write(s)
    classes = f'{T}/classes'
    subprocess.run(['javac', '-nowarn', '-d', classes] + sources, check=True)
    subprocess.run(['jar', 'cf', f'{OUT}/r.jar', '-C', classes, '.'], check=True)
    print(f'{OUT}/r.jar: R of {len(sources)} packages')

    # --- what Robolectric reads (4.18.1: android_merged_manifest, android_resource_apk, android_custom_package)
    os.makedirs(f'{T}/test-config/com/android/tools', exist_ok=True)
    with open(f'{T}/test-config/com/android/tools/test_config.properties', 'w') as f:
        f.write(f'android_merged_manifest={os.path.abspath(APP_MANIFEST)}\n'
                f'android_resource_apk={os.path.abspath(T + "/resources.ap_")}\n'
                f'android_custom_package={APP_PKG}\n')


if __name__ == '__main__':
    main()
