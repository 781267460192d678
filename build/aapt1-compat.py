#!/usr/bin/env python3
"""Rewrites the res/ folders of unpacked AARs into what Debian's aapt 1 accepts (build step, not app code).
Usage: aapt1-compat.py FRAMEWORK_ATTRS_FILE RES_DIR..."""
import os, re, shutil, sys

def newer_than_29(name):
    return any(re.fullmatch(r'v(\d+)', q) and int(q[1:]) > 29 for q in name.split('-')[1:])

def rewrite(res, framework_attrs):
    for d in os.listdir(res):
        if newer_than_29(d):
            shutil.rmtree(os.path.join(res, d))
    macros, files = {}, []
    for root, _, names in os.walk(res):
        files += [os.path.join(root, n) for n in names if n.endswith('.xml')]
    texts = {f: open(f, encoding='utf-8').read() for f in files}
    for f, t in texts.items():
        for m in re.finditer(r'<macro\s+name="([^"]+)"\s*>(.*?)</macro>', t, re.S):
            macros[m.group(1)] = m.group(2).strip()
    dropped = []
    for f, t in texts.items():
        values = os.path.basename(os.path.dirname(f)).startswith('values')
        o = t
        if macros:
            t = re.sub(r'\s*<macro\s+name="[^"]+"\s*>.*?</macro>', '', t, flags=re.S)
            for _ in range(3):
                t = re.sub(r'@macro/([\w.]+)', lambda m: macros.get(m.group(1), m.group(0)), t)
        if values:
            t = re.sub(r'<id(\s+name="[^"]+")\s*/>', r'<item type="id"\1/>', t)
            t = re.sub(r'<id(\s+name="[^"]+")\s*>\s*</id>', r'<item type="id"\1/>', t)
            t = re.sub(r'<dimen(\s+name="[^"]+")\s*>([^<]*%)</dimen>',
                       r'<item type="dimen" format="fraction"\1>\2</item>', t)
            def styleable(m):
                body, seen = m.group(2), set()
                def attr(a):
                    name = re.search(r'name="([^"]+)"', a.group(1)).group(1)
                    if name in seen:
                        return ''
                    seen.add(name)
                    if name.startswith('android:'):
                        if name[8:] not in framework_attrs:
                            dropped.append(m.group(1) + ' ' + name)
                            return ''
                        return '<attr name="%s"/>' % name
                    return a.group(0)
                body = re.sub(r'<attr\b([^>]*?)(?:/>|>.*?</attr>)', attr, body, flags=re.S)
                return m.group(1) + body + '</declare-styleable>'
            t = re.sub(r'(<declare-styleable[^>]*>)(.*?)</declare-styleable>', styleable, t, flags=re.S)
        else:
            t = t.replace('"@id/', '"@+id/')
        if t != o:
            open(f, 'w', encoding='utf-8').write(t)
    if dropped:
        open(os.path.join(os.path.dirname(res), 'aapt1-dropped-attrs.txt'), 'w').write('\n'.join(dropped) + '\n')

if __name__ == '__main__':
    attrs = set(open(sys.argv[1]).read().split())
    for r in sys.argv[2:]:
        rewrite(r, attrs)
