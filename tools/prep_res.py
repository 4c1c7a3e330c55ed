#!/usr/bin/env python3
"""Rewrite AAR/app res/ folders into a form that Debian's aapt (v1, 1:10.0.0) accepts.

usage: prep_res.py OUTDIR NAME=RESDIR [NAME=RESDIR ...]   (priority order, highest first)
Writes OUTDIR/NN-NAME/ (one per input), OUTDIR/navigation.txt (names moved navigation->xml)
and prints a summary of what was rewritten.

aapt2-only features handled:
  * res/navigation/*.xml   -> res/xml/*.xml (aapt1 has no 'navigation' type; R.navigation is re-added to R.java later)
  * <id name=".."/>        -> <item type="id" name=".."/>
  * <macro name="m">v</macro> (material 1.9) -> removed; every @macro/m in any file is replaced by v
  * <overlayable>, <staging-public-group(-final)>, <public-group> -> removed
  * <declare-styleable><attr name="android:x" format=".."/>   -> format/enum/flag dropped (aapt1 tries to redefine it)
  * duplicate <attr> inside one <declare-styleable>          -> dropped
  * <declare-styleable> <attr name="android:x"/> with x unknown to the -I framework (FW_ATTRS list; lStar for API 29)
    -> removed here, listed in dropped-styleable-attrs.txt, put back into R.java by prepare.py
  * "@id/x" in non-values XML -> "@+id/x" (aapt1 does not pre-collect ids: forward references fail)
  * @navigation/x -> @xml/x
  * <dimen name="x">30%</dimen> -> <item name="x" type="dimen">30%</item> (aapt1 refuses fractions in <dimen>)
"""
import os, re, sys, shutil
from xml.dom import minidom

AAPT1_TYPES = {'anim', 'animator', 'interpolator', 'transition', 'font', 'drawable', 'layout',
               'values', 'xml', 'raw', 'color', 'menu', 'mipmap'}
DROP_TAGS = {'overlayable', 'staging-public-group', 'staging-public-group-final', 'public-group'}

out = sys.argv[1]
inputs = [a.split('=', 1) for a in sys.argv[2:]]
shutil.rmtree(out, ignore_errors=True)
os.makedirs(out)
# framework attrs that aapt's -I package knows (FW_ATTRS file, one name a line); unknown android: attrs are dropped
FW_ATTRS = set(open(os.environ['FW_ATTRS']).read().split()) if os.environ.get('FW_ATTRS') else None
dropped_styleable = []   # (styleable, attr) -> re-added to R.java after aapt
macros = {}
stats = {}
moved_nav = []
xml_files = []

def bump(k, n=1):
    stats[k] = stats.get(k, 0) + n

def fix_values(path):
    dom = minidom.parse(path)
    root = dom.documentElement
    changed = False
    for el in [c for c in root.childNodes if c.nodeType == c.ELEMENT_NODE]:
        tag = el.tagName
        if tag == 'id':
            new = dom.createElement('item')
            new.setAttribute('type', 'id')
            new.setAttribute('name', el.getAttribute('name'))
            root.replaceChild(new, el); bump('<id> -> <item type=id>'); changed = True
        elif tag == 'dimen' and el.firstChild is not None and el.firstChild.nodeType == el.TEXT_NODE and el.firstChild.data.strip().endswith('%'):
            new = dom.createElement('item')
            new.setAttribute('name', el.getAttribute('name')); new.setAttribute('type', 'dimen')
            new.appendChild(dom.createTextNode(el.firstChild.data.strip()))
            root.replaceChild(new, el); bump('<dimen>N%</dimen> -> <item type=dimen>'); changed = True
        elif tag == 'macro':
            macros[el.getAttribute('name')] = ''.join(t.data for t in el.childNodes if t.nodeType in (t.TEXT_NODE, t.CDATA_SECTION_NODE)).strip()
            root.removeChild(el); bump('<macro> removed'); changed = True
        elif tag in DROP_TAGS:
            root.removeChild(el); bump(f'<{tag}> removed'); changed = True
        elif tag == 'declare-styleable':
            seen = set()
            for a in [c for c in el.childNodes if c.nodeType == c.ELEMENT_NODE and c.tagName == 'attr']:
                n = a.getAttribute('name')
                if n in seen:
                    el.removeChild(a); bump('duplicate styleable attr removed'); changed = True
                    continue
                seen.add(n)
                if FW_ATTRS is not None and n.startswith('android:') and n[8:] not in FW_ATTRS:
                    el.removeChild(a); dropped_styleable.append((el.getAttribute('name'), n[8:]))
                    bump(f'styleable attr {n} unknown to framework: removed (re-added to R.java)'); changed = True
                    continue
                if n.startswith('android:') and (a.hasAttribute('format') or a.getElementsByTagName('enum') or a.getElementsByTagName('flag')):
                    if a.hasAttribute('format'):
                        a.removeAttribute('format')
                    for c in list(a.childNodes):
                        a.removeChild(c)
                    bump('format dropped on android: attr in styleable'); changed = True
    if changed:
        with open(path, 'w', encoding='utf-8') as f:
            f.write(dom.toxml(encoding='utf-8').decode('utf-8'))

for i, (name, src) in enumerate(inputs):
    dst = os.path.join(out, f'{i:03d}-{name}')
    os.makedirs(dst)
    for d in sorted(os.listdir(src)):
        sd = os.path.join(src, d)
        if not os.path.isdir(sd):
            continue
        typ = d.split('-')[0]
        td = d
        if typ == 'navigation':
            td = 'xml' + d[len('navigation'):]
            moved_nav += [os.path.splitext(f)[0] for f in os.listdir(sd)]
            bump('navigation dir -> xml')
        elif typ not in AAPT1_TYPES:
            print(f'WARNING: unknown resource type dir skipped: {sd}'); bump('unknown dir skipped')
            continue
        shutil.copytree(sd, os.path.join(dst, td), dirs_exist_ok=True)  # navigation/ joins an existing xml/
        for f in os.listdir(os.path.join(dst, td)):
            p = os.path.join(dst, td, f)
            if f.endswith('.xml'):
                xml_files.append(p)
                if typ == 'values':
                    fix_values(p)

# forward id references and @navigation/ references
for p in xml_files:
    t = open(p, encoding='utf-8').read(); t0 = t
    if os.path.basename(os.path.dirname(p)).split('-')[0] != 'values':
        n = t.count('"@id/')
        if n:
            t = t.replace('"@id/', '"@+id/'); bump('"@id/ -> "@+id/ (non-values xml)', n)
    if '@navigation/' in t:
        bump('@navigation/ -> @xml/', t.count('@navigation/')); t = t.replace('@navigation/', '@xml/')
    if t != t0:
        open(p, 'w', encoding='utf-8').write(t)

# expand macros (they may refer to other macros)
def expand(v, depth=0):
    return re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: expand(macros[m.group(1)], depth + 1), v) if depth < 10 else v
esc = lambda s: s.replace('&', '&amp;').replace('<', '&lt;').replace('>', '&gt;').replace('"', '&quot;')
if macros:
    for p in xml_files:
        t = open(p, encoding='utf-8').read()
        if '@macro/' in t:
            n = len(re.findall(r'@macro/', t))
            t = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: esc(expand(macros[m.group(1)])), t)
            open(p, 'w', encoding='utf-8').write(t); bump('@macro/ references expanded', n)
with open(os.path.join(out, 'dropped-styleable-attrs.txt'), 'w') as f:
    f.write(''.join(f'{s}\t{a}\n' for s, a in dropped_styleable))
with open(os.path.join(out, 'navigation.txt'), 'w') as f:
    f.write(''.join(n + '\n' for n in sorted(set(moved_nav))))
for k, v in sorted(stats.items()):
    print(f'  {v:6d}  {k}')
