#!/usr/bin/env python3
"""Build steps that Maven has no plugin for here (see README, "Build and test").

  unpack <libs/target>    unzip each AAR copied to aars/: its classes (and libs/*.jar) into
                          classes/ (test AARs into test-classes-aar/), its res rewritten for
                          Debian's aapt (Android 10) into aar/<name>/res
  aapt <app/target> <libs/target> <app dir>
                          runs aapt over the app's manifest, res and assets and every AAR's res:
                          R.java for the app and each library package, the resource package
                          app.ap_, and Robolectric's test_config.properties
"""
import glob, os, re, shutil, subprocess, sys, zipfile

TEST_AARS = {"monitor-1.8.0.aar", "core-1.7.0.aar"}
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
APP_PACKAGE = "com.briribex.english.keyboard"
EXTRA_PACKAGES = ["com.veldenia.mediation.library.sotadlib"]


def unzip_jar(jar_path, dest):
    with zipfile.ZipFile(jar_path) as z:
        for n in z.namelist():
            if n.endswith("/") or n == "META-INF/MANIFEST.MF":
                continue
            if n.endswith("module-info.class"):
                continue
            z.extract(n, dest)


def rewrite_values(text):
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<id name="([^"]+)">\s*</id>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>',
                  r'<item type="dimen" format="fraction" name="\1">\2</item>', text)
    text = re.sub(r'\s*<attr name="android:lStar"\s*/>', "", text)
    text = re.sub(r'\s+android:lStar="[^"]*"', "", text)

    def styleable(m):
        body, seen, out = m.group(2), set(), []
        for a in re.finditer(r'<attr\b[^>]*?(?:/>|>.*?</attr>)|[^<]+|<[^>]*>', body, re.S):
            s = a.group(0)
            name = re.match(r'<attr\b[^>]*?\sname="([^"]+)"', s)
            if name:
                if name.group(1) in seen:
                    continue
                seen.add(name.group(1))
                if name.group(1).startswith("android:"):
                    s = re.sub(r'\s+format="[^"]*"', "", s)
            out.append(s)
        return m.group(1) + "".join(out) + m.group(3)
    return re.sub(r'(<declare-styleable[^>]*>)(.*?)(</declare-styleable>)', styleable, text, flags=re.S)


def rewrite_res(src, dest):
    macros = {}
    for f in glob.glob(os.path.join(src, "values*", "*.xml")):
        for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', open(f, encoding="utf-8").read()):
            macros[m.group(1)] = m.group(2)
    for d in sorted(os.listdir(src)):
        v = re.search(r"-v(\d+)(?:-|$)", d)
        if v and int(v.group(1)) > 29:
            continue
        for f in os.listdir(os.path.join(src, d)):
            s, t = os.path.join(src, d, f), os.path.join(dest, d, f)
            os.makedirs(os.path.dirname(t), exist_ok=True)
            if not f.endswith(".xml"):
                shutil.copy(s, t)
                continue
            text = open(s, encoding="utf-8").read()
            text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', "", text)
            text = re.sub(r'@macro/([\w.]+)', lambda m: macros[m.group(1)], text)
            if d.startswith("values"):
                text = rewrite_values(text)
            else:
                text = re.sub(r'\s+android:lStar="[^"]*"', "", text)
            if d.startswith("layout"):
                text = text.replace('"@id/', '"@+id/')
            open(t, "w", encoding="utf-8").write(text)


def unpack(target):
    classes, test_classes = os.path.join(target, "classes"), os.path.join(target, "test-classes-aar")
    for aar in sorted(glob.glob(os.path.join(target, "aars", "*.aar"))):
        name = os.path.basename(aar)[:-4]
        out = os.path.join(target, "aar", name)
        shutil.rmtree(out, ignore_errors=True)
        with zipfile.ZipFile(aar) as z:
            z.extractall(out + ".zip.d")
        dest = test_classes if os.path.basename(aar) in TEST_AARS else classes
        for jar in [os.path.join(out + ".zip.d", "classes.jar")] + glob.glob(os.path.join(out + ".zip.d", "libs", "*.jar")):
            if os.path.exists(jar):
                unzip_jar(jar, dest)
        os.makedirs(out)
        shutil.copy(os.path.join(out + ".zip.d", "AndroidManifest.xml"), out)
        res = os.path.join(out + ".zip.d", "res")
        if os.path.isdir(res) and os.listdir(res):
            rewrite_res(res, os.path.join(out, "res"))
        shutil.rmtree(out + ".zip.d")


def add_lstar(gen):
    """aapt 1 drops android:lStar (API 31), but androidx.core reads ColorStateListItem_android_lStar."""
    for path in glob.glob(os.path.join(gen, "**", "R.java"), recursive=True):
        text = open(path, encoding="utf-8").read()
        m = re.search(r'(int\[\] ColorStateListItem = \{)([^}]*)\}', text)
        if not m or "ColorStateListItem_android_lStar" in text:
            continue
        ids = [int(x, 16) for x in re.findall(r'0x[0-9a-fA-F]+', m.group(2))]
        pos = sum(1 for i in ids if i < 0x01010647)
        ids.insert(pos, 0x01010647)
        text = text[:m.start(2)] + "\n            " + ", ".join("0x%08x" % i for i in ids) + "\n        " + text[m.end(2):]
        text = re.sub(r'(int ColorStateListItem_\w+ = )(\d+);',
                      lambda f: f.group(1) + str(int(f.group(2)) + (int(f.group(2)) >= pos)) + ";", text)
        text = text.replace("public static final int ColorStateListItem_alpha",
                            "public static final int ColorStateListItem_android_lStar = %d;\n        public static final int ColorStateListItem_alpha" % pos, 1)
        open(path, "w", encoding="utf-8").write(text)


def aapt(target, libs_target, app_dir):
    gen = os.path.join(target, "generated-sources", "r")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    manifest = os.path.join(app_dir, "..", "src", "main", "AndroidManifest.xml")
    args = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
            "-M", manifest, "-S", os.path.join(app_dir, "..", "src", "main", "res")]
    packages = list(EXTRA_PACKAGES)
    for lib in sorted(glob.glob(os.path.join(libs_target, "aar", "*"))):
        if os.path.basename(lib) + ".aar" in TEST_AARS:
            continue
        pkg = re.search(r'package="([^"]+)"', open(os.path.join(lib, "AndroidManifest.xml"), encoding="utf-8").read())
        if pkg and pkg.group(1) not in packages and pkg.group(1) != APP_PACKAGE:
            packages.append(pkg.group(1))
        if os.path.isdir(os.path.join(lib, "res")):
            args += ["-S", os.path.join(lib, "res")]
    assets = os.path.join(app_dir, "..", "src", "main", "assets")
    if os.path.isdir(assets):
        args += ["-A", assets]
    apk = os.path.join(target, "app.ap_")
    args += ["-I", FRAMEWORK, "-F", apk, "-J", gen, "--extra-packages", ":".join(packages)]
    subprocess.run(args, check=True)
    add_lstar(gen)
    config = os.path.join(target, "test-classes", "com", "android", "tools")
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, "test_config.properties"), "w") as f:
        f.write("android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=%s\n"
                % (os.path.abspath(apk), os.path.abspath(manifest), APP_PACKAGE))


if __name__ == "__main__":
    {"unpack": unpack, "aapt": aapt}[sys.argv[1]](*sys.argv[2:])
