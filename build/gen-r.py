#!/usr/bin/env python3
"""Writes R.java for the app (every symbol, final) and for each library package with its own R.txt
(its symbols only, non-final) from aapt's R.txt. Puts android:lStar (dropped for aapt 1) back into
the styleables that asked for it. Usage: gen-r.py R_TXT APP_PACKAGE OUT_DIR AAR_DIR..."""
import os, re, sys

LSTAR = 0x01010647

def parse(path):
    syms = {}
    for line in open(path):
        p = line.split(None, 3)
        if len(p) == 4:
            syms[(p[1], p[2])] = (p[0], p[3].strip())
    return syms

def restore_lstar(syms, aar_dirs):
    wanted = set()
    for d in aar_dirs:
        f = os.path.join(d, 'aapt1-dropped-attrs.txt')
        if os.path.exists(f):
            for line in open(f):
                p = line.split()
                if len(p) == 2 and p[1] == 'android:lStar':
                    wanted.add(re.sub(r'.*name="([^"]+)".*', r'\1', p[0]).replace('.', '_'))
    for s in wanted:
        key = ('styleable', s)
        if key not in syms:
            continue
        ids = [int(x, 16) for x in re.findall(r'0x[0-9a-fA-F]+', syms[key][1])]
        old = list(ids)
        ids.append(LSTAR)
        ids.sort()
        syms[key] = ('int[]', '{ ' + ', '.join('0x%08x' % i for i in ids) + ' }')
        for (t, n), (ty, v) in list(syms.items()):
            if t == 'styleable' and ty == 'int' and n.startswith(s + '_') and int(v) < len(old):
                syms[(t, n)] = (ty, str(ids.index(old[int(v)])))
        syms[('styleable', s + '_android_lStar')] = ('int', str(ids.index(LSTAR)))

def write(out, pkg, syms, final):
    d = os.path.join(out, *pkg.split('.'))
    os.makedirs(d, exist_ok=True)
    mod = 'public static final ' if final else 'public static '
    types = {}
    for (t, n), v in sorted(syms.items()):
        types.setdefault(t, []).append((n, v))
    with open(os.path.join(d, 'R.java'), 'w') as f:
        f.write('package %s;\n\npublic final class R {\n' % pkg)
        for t, entries in sorted(types.items()):
            f.write('  public static final class %s {\n' % t)
            for n, (ty, v) in entries:
                f.write('    %s%s %s = %s;\n' % (mod, ty, n, v))
            f.write('  }\n')
        f.write('}\n')

def main():
    r_txt, app_pkg, out, aars = sys.argv[1], sys.argv[2], sys.argv[3], sys.argv[4:]
    app = parse(r_txt)
    restore_lstar(app, aars)
    write(out, app_pkg, app, True)
    missing = []
    for d in aars:
        lib_r, man = os.path.join(d, 'R.txt'), os.path.join(d, 'AndroidManifest.xml')
        if not (os.path.exists(lib_r) and os.path.getsize(lib_r) and os.path.exists(man)):
            continue
        pkg = re.search(r'package="([^"]+)"', open(man).read()).group(1)
        if pkg == app_pkg:
            continue
        own = {}
        for k, (ty, v) in parse(lib_r).items():
            if k in app:
                own[k] = app[k]
            else:
                missing.append('%s %s/%s' % (pkg, k[0], k[1]))
                own[k] = (ty, '{ }' if ty == 'int[]' else '0')
        write(out, pkg, own, False)
    open(os.path.join(os.path.dirname(r_txt), 'missing-symbols.txt'), 'w').write('\n'.join(missing) + '\n')

main()
