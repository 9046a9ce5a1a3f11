#!/usr/bin/env python3
"""Android build step run by Maven in generate-sources (see pom.xml).

1. Links every source under src/main/java except the ones pom.xml lists as not building yet,
   and the stand-ins' .java files under stubs/,
   into target/src, which both compilers read.
2. Unzips each AAR's classes.jar into target/classes (target/test-classes for test-only AARs)
   and rewrites a copy of its res/ into a form that Debian's aapt 1 (API 29 framework) takes.
3. Has aapt make the R classes (the app's and every AAR's) and target/resources.apk,
   which Robolectric reads through src/test/resources/com/android/tools/test_config.properties.
"""
import os
import re
import shutil
import subprocess
import sys
import zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(ROOT, 'target')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
ALL_FORMATS = 'reference|string|color|dimension|boolean|integer|float|fraction'


def link_sources(excluded):
    src = os.path.join(ROOT, 'src', 'main', 'java')
    out = os.path.join(TARGET, 'src')
    shutil.rmtree(out, ignore_errors=True)
    for folder, _, files in os.walk(src):
        for name in files:
            path = os.path.join(folder, name)
            rel = os.path.relpath(path, src)
            if rel in excluded:
                continue
            dest = os.path.join(out, rel)
            os.makedirs(os.path.dirname(dest), exist_ok=True)
            os.symlink(path, dest)
    # stand-ins for libraries the registries do not serve
    stubs = os.path.join(ROOT, 'stubs')
    for folder, _, files in os.walk(stubs):
        for name in files:
            if name.endswith('.java'):
                path = os.path.join(folder, name)
                dest = os.path.join(out, os.path.relpath(path, stubs))
                os.makedirs(os.path.dirname(dest), exist_ok=True)
                os.symlink(path, dest)


def framework_attrs():
    dump = subprocess.run(['aapt', 'dump', 'resources', FRAMEWORK], stdout=subprocess.PIPE,
                          check=True).stdout.decode('utf-8', 'replace')
    return set(re.findall(r'android:attr/(\w+):', dump))


def rewrite_styleable(body, known):
    seen = set()

    def attr(match):
        tag = match.group(0)
        name = re.search(r'name="([^"]+)"', tag).group(1)
        if not name.startswith('android:'):
            return tag
        if name in seen:
            return ''
        seen.add(name)
        short = name[len('android:'):]
        if short in known:
            return '<attr name="%s"/>' % name
        return '<attr name="android_%s" format="%s"/>' % (short, ALL_FORMATS)
    return re.sub(r'<attr\b[^>]*?/>', attr, body)


def rewrite_values(text, known, macros):
    text = re.sub(r'<macro name="[^"]+">.*?</macro>', '', text, flags=re.S)
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>',
                  r'<item name="\1" type="dimen" format="fraction">\2</item>', text)
    text = re.sub(r'(<declare-styleable\b[^>]*>)(.*?)(</declare-styleable>)',
                  lambda m: m.group(1) + rewrite_styleable(m.group(2), known) + m.group(3),
                  text, flags=re.S)
    text = re.sub(r'<item name="android:(\w+)"[^>]*?(/>|>.*?</item>)',
                  lambda m: m.group(0) if m.group(1) in known else '', text, flags=re.S)
    return text


def rewrite_xml(text, known):
    text = text.replace('"@id/', '"@+id/')
    return re.sub(r'\s+android:(\w+)="[^"]*"',
                  lambda m: m.group(0) if m.group(1) in known else '', text)


def copy_res(aar, dest, known, macros):
    with zipfile.ZipFile(aar) as z:
        names = [n for n in z.namelist() if n.startswith('res/') and not n.endswith('/')]
        for name in names:
            folder = name.split('/')[1]
            version = re.search(r'-v(\d+)$', folder)
            if version and int(version.group(1)) > 29:
                continue
            data = z.read(name)
            if name.endswith('.xml'):
                text = data.decode('utf-8')
                for key, value in macros.items():
                    text = text.replace('@macro/' + key, value)
                if folder.startswith('values'):
                    text = rewrite_values(text, known, macros)
                else:
                    text = rewrite_xml(text, known)
                data = text.encode('utf-8')
            path = os.path.join(dest, name)
            os.makedirs(os.path.dirname(path), exist_ok=True)
            with open(path, 'wb') as f:
                f.write(data)


def unpack_aars():
    aars = sorted(os.listdir(os.path.join(TARGET, 'aars')))
    test_aars = [a for a in sorted(os.listdir(os.path.join(TARGET, 'aars-test'))) if a not in aars]
    res_root = os.path.join(TARGET, 'aar-res')
    shutil.rmtree(res_root, ignore_errors=True)
    known = framework_attrs()
    macros = {}
    for aar in aars:
        with zipfile.ZipFile(os.path.join(TARGET, 'aars', aar)) as z:
            for name in z.namelist():
                if name.startswith('res/values') and name.endswith('.xml'):
                    text = z.read(name).decode('utf-8')
                    macros.update(re.findall(r'<macro name="([^"]+)">(.*?)</macro>', text, re.S))
    packages = []
    res_dirs = []
    for folder, names, classes in (('aars', aars, 'classes'), ('aars-test', test_aars, 'test-classes')):
        for aar in names:
            path = os.path.join(TARGET, folder, aar)
            with zipfile.ZipFile(path) as z:
                if 'classes.jar' in z.namelist():
                    z.extract('classes.jar', os.path.join(TARGET, 'jar-tmp'))
                    with zipfile.ZipFile(os.path.join(TARGET, 'jar-tmp', 'classes.jar')) as jar:
                        jar.extractall(os.path.join(TARGET, classes))
                if folder == 'aars-test':
                    continue
                manifest = z.read('AndroidManifest.xml').decode('utf-8')
                packages.append(re.search(r'package="([^"]+)"', manifest).group(1))
                if any(n.startswith('res/') and not n.endswith('/') for n in z.namelist()):
                    dest = os.path.join(res_root, aar[:-4])
                    copy_res(path, dest, known, macros)
                    res_dirs.append(os.path.join(dest, 'res'))
    shutil.rmtree(os.path.join(TARGET, 'jar-tmp'), ignore_errors=True)
    return packages, res_dirs


def run_aapt(packages, res_dirs):
    gen = os.path.join(TARGET, 'generated-sources', 'r')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    command = ['aapt', 'package', '-f', '-m', '-J', gen,
               '-M', os.path.join(ROOT, 'src', 'main', 'AndroidManifest.xml'),
               '-S', os.path.join(ROOT, 'src', 'main', 'res')]
    for res in res_dirs:
        command += ['-S', res]
    command += ['-I', FRAMEWORK, '--auto-add-overlay',
                '--extra-packages', ':'.join(p for p in packages if p != 'dralalio.launcher'),
                '-F', os.path.join(TARGET, 'resources.apk')]
    subprocess.run(command, check=True)


def main():
    link_sources(set(sys.argv[1].split()) if len(sys.argv) > 1 else set())
    packages, res_dirs = unpack_aars()
    run_aapt(packages, res_dirs)


if __name__ == '__main__':
    main()
