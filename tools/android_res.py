#!/usr/bin/env python3
"""Android resource/AAR step for a Maven build without the Android SDK (aapt v1 + framework-res.apk).

Called by maven-antrun-plugin in generate-sources:
  android_res.py BASEDIR AAR_LIST_FILE FRAMEWORK_RES_APK AAPT

AAR_LIST_FILE is written by dependency:build-classpath (includeTypes=aar): AAR paths joined by the path separator.
Outputs (all under BASEDIR/target):
  aars/<name>/{res,AndroidManifest.xml,R.txt}  unpacked + aapt-v1-compatible resources of each AAR
  aar-classes/                                classes.jar + libs/*.jar of every AAR, merged (goes on compile + test class path)
  merged-assets/                              AAR assets + src/main/assets
  generated-sources/r/                        R.java for the app package and every AAR package whose R.txt is non-empty
  resources.ap_                               linked resources (Robolectric binary resources mode)
  test-classes/com/android/tools/test_config.properties   tells Robolectric where the above are
"""
import io, os, re, shutil, subprocess, sys, time, zipfile

base, aar_list_file, framework_res, aapt = sys.argv[1:5]
T = os.path.join(base, 'target')
AARS, CLASSES, ASSETS = (os.path.join(T, d) for d in ('aars', 'aar-classes', 'merged-assets'))
GEN = os.path.join(T, 'generated-sources', 'r')
AP = os.path.join(T, 'resources.ap_')
MANIFEST = os.path.join(base, 'src', 'main', 'AndroidManifest.xml')
APP_RES = os.path.join(base, 'src', 'main', 'res')
APP_ASSETS = os.path.join(base, 'src', 'main', 'assets')
t0 = time.time()

aars = [p for p in open(aar_list_file).read().strip().split(os.pathsep) if p.endswith('.aar')]

for d in (AARS, CLASSES, ASSETS, GEN):
    shutil.rmtree(d, ignore_errors=True)
    os.makedirs(d)

# 1. unpack AARs ---------------------------------------------------------------------------------------
def extract_jar(data):
    with zipfile.ZipFile(io.BytesIO(data)) as j:
        for e in j.infolist():
            n = e.filename
            if e.is_dir() or n == 'META-INF/MANIFEST.MF' or re.match(r'META-INF/[^/]+\.(SF|RSA|DSA)$', n) \
                    or n == 'module-info.class' or n.startswith('META-INF/versions/'):
                continue
            dst = os.path.join(CLASSES, n)
            os.makedirs(os.path.dirname(dst), exist_ok=True)
            with open(dst, 'wb') as f:
                f.write(j.read(e))

libs = []  # (name, dir)
for aar in aars:
    name = os.path.basename(aar)[:-4]
    d = os.path.join(AARS, name)
    os.makedirs(d)
    with zipfile.ZipFile(aar) as z:
        for e in z.infolist():
            n = e.filename
            if e.is_dir():
                continue
            if n == 'classes.jar' or (n.startswith('libs/') and n.endswith('.jar')):
                extract_jar(z.read(e))
            elif n.startswith('res/') or n in ('AndroidManifest.xml', 'R.txt'):
                z.extract(e, d)
            elif n.startswith('assets/'):
                dst = os.path.join(ASSETS, n[len('assets/'):])
                os.makedirs(os.path.dirname(dst), exist_ok=True)
                with open(dst, 'wb') as f:
                    f.write(z.read(e))
    libs.append((name, d))
if os.path.isdir(APP_ASSETS):
    shutil.copytree(APP_ASSETS, ASSETS, dirs_exist_ok=True)

# 2. make AAR resources (compiled for aapt2) acceptable to aapt v1 ------------------------------------
ATTR_TAG = re.compile(r'<attr\b[^>]*>')
def fix_values(s):
    s = re.sub(r'<id\s+name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', s)
    s = re.sub(r'<id\s+name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', s)
    s = re.sub(r'\s*<attr\s+name="android:lStar"[^>]*/>', '', s)  # API 31 attr, unknown to framework-res API 29
    # aapt v1 refuses format= on references to framework attrs (android:*) inside declare-styleable
    s = ATTR_TAG.sub(lambda m: re.sub(r'\s+format="[^"]*"', '', m.group(0))
                     if 'name="android:' in m.group(0) else m.group(0), s)
    return s

def fix_layout(s):
    return s.replace('"@id/', '"@+id/')  # aapt v1 needs ids declared before use

res_dirs, packages = [], []
for name, d in libs:
    res = os.path.join(d, 'res')
    if os.path.isdir(res):
        for root, _, files in os.walk(res):
            kind = os.path.basename(root)
            for fn in files:
                if not fn.endswith('.xml'):
                    continue
                p = os.path.join(root, fn)
                fixer = fix_values if kind.startswith('values') else fix_layout if kind.startswith('layout') else None
                if fixer:
                    s = open(p, encoding='utf-8').read()
                    s2 = fixer(s)
                    if s2 != s:
                        open(p, 'w', encoding='utf-8').write(s2)
        res_dirs.append(res)
    rtxt = os.path.join(d, 'R.txt')
    if os.path.isfile(rtxt) and os.path.getsize(rtxt) > 0:  # the library's code references R.<type>.<name>
        m = re.search(r'package="([^"]+)"', open(os.path.join(d, 'AndroidManifest.xml'), encoding='utf-8').read())
        if m:
            packages.append((m.group(1), rtxt))

# 3. link with aapt v1 ---------------------------------------------------------------------------------
SYMBOLS = os.path.join(T, 'aapt-symbols')
os.makedirs(SYMBOLS, exist_ok=True)
cmd = [aapt, 'package', '-f', '-m', '--auto-add-overlay', '-M', MANIFEST, '-I', framework_res,
       '-J', GEN, '-F', AP, '-A', ASSETS, '--output-text-symbols', SYMBOLS]
if os.path.isdir(APP_RES):
    cmd += ['-S', APP_RES]  # first -S wins on conflicts: app overrides libraries
for r in res_dirs:
    cmd += ['-S', r]
r = subprocess.run(cmd, capture_output=True, text=True)
if r.returncode != 0:
    sys.stderr.write(r.stdout + r.stderr)
    sys.exit('aapt failed (exit %d)' % r.returncode)

# 4. Library R classes. Like AGP, each library package gets an R class holding only the symbols its own
#    R.txt lists, with the final IDs/arrays/indexes taken from the app's symbol table (aapt --output-text-symbols).
#    (aapt --extra-packages would give every package the full table: ~2 MB of Java per package.)
#    Special case: android:lStar (API 31) was removed from declare-styleables above, but androidx.core reads
#    R.styleable.ColorStateListItem_android_lStar on SDK >= 31: alias <Styleable>_android_<x> to <Styleable>_<x>.
def parse_symbols(path):
    table = {}
    for line in open(path, encoding='utf-8'):
        parts = line.split(None, 3)
        if len(parts) == 4:
            table[(parts[1], parts[2])] = (parts[0], parts[3].strip())
    return table

app_syms = parse_symbols(os.path.join(SYMBOLS, 'R.txt'))
missing = []
by_pkg = {}
for pkg, rtxt in packages:  # several AARs may share one package: union of their symbols
    by_pkg.setdefault(pkg, {}).update(parse_symbols(rtxt))
for pkg, lib_syms in sorted(by_pkg.items()):
    classes = {}
    for (rtype, name), (jtype, _) in lib_syms.items():
        val = app_syms.get((rtype, name))
        if val is None and rtype == 'styleable' and '_android_' in name:
            val = app_syms.get((rtype, name.replace('_android_', '_', 1)))
        if val is None:
            missing.append('%s.R.%s.%s' % (pkg, rtype, name))
            continue
        jt, v = val
        if jt == 'int[]':
            v = '{ ' + v.strip('{} ') + ' }'
        classes.setdefault(rtype, []).append('    public static final %s %s = %s;' % (jt, name, v))
    out = os.path.join(GEN, *pkg.split('.'), 'R.java')
    os.makedirs(os.path.dirname(out), exist_ok=True)
    with open(out, 'w', encoding='utf-8') as f:
        f.write('/* generated by android_res.py from the library R.txt */\npackage %s;\n\npublic final class R {\n' % pkg)
        for rtype in sorted(classes):
            f.write('  public static final class %s {\n%s\n  }\n' % (rtype, '\n'.join(sorted(classes[rtype]))))
        f.write('}\n')
with open(os.path.join(SYMBOLS, 'skipped-library-symbols.txt'), 'w') as f:
    f.write('\n'.join(missing) + '\n')
if missing:  # AGP drops these too (symbols of older dependency versions that the linked table no longer has)
    print('android_res: %d library R symbols not in the linked table were skipped, see %s'
          % (len(missing), f.name))

# 5. Robolectric binary-resources config ---------------------------------------------------------------
app_pkg = re.search(r'package="([^"]+)"', open(MANIFEST, encoding='utf-8').read()).group(1)
cfg = os.path.join(T, 'test-classes', 'com', 'android', 'tools', 'test_config.properties')
os.makedirs(os.path.dirname(cfg), exist_ok=True)
with open(cfg, 'w') as f:
    f.write('android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_merged_assets=%s\n'
            'android_custom_package=%s\n' % (AP, MANIFEST, ASSETS, app_pkg))

print('android_res: %d AARs, %d res dirs, %d R packages, %.1fs' % (len(libs), len(res_dirs), len(by_pkg) + 1,
                                                                  time.time() - t0))
