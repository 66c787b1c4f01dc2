#!/usr/bin/env python3
"""Trims the R.java that aapt2 wrote for the app (com.melletro) and gives every other package that
reads an R (the libraries and the app's own packages) an R whose classes extend the app's, so that
one table serves them all: javac finds R.id.x through the subclass, the JVM finds a library's
R$styleable.x field in the superclass.
Usage: r_classes.py R_DIR PACKAGE..."""
import os
import re
import sys

out, packages = sys.argv[1], sys.argv[2:]
main = os.path.join(out, "com", "melletro", "R.java")
lines = []
for line in open(main, encoding="utf-8"):
    s = line.strip()
    if s.startswith(("/*", "*")) or not s:
        continue
    line = re.sub(r"public static final class (\w+)", r"public static class \1", line)
    line = line.replace("public final class R", "public class R")
    lines.append(line)
    # Debian's framework has no android:lStar, so the styleables lost it (fix_lib_res.py);
    # the libraries still read <Styleable>_android_lStar: point it at their own lStar.
    m = re.match(r"(\s*public static (final )?int )(\w+)_lStar=(\w+);", line)
    if m:
        lines.append(f"{m.group(1)}{m.group(3)}_android_lStar={m.group(4)};\n")
with open(main, "w", encoding="utf-8") as f:
    f.writelines(lines)
kinds = re.findall(r"public static class (\w+)", "".join(lines))
for pkg in packages:
    if pkg == "com.melletro":
        continue
    d = os.path.join(out, *pkg.split("."))
    os.makedirs(d, exist_ok=True)
    with open(os.path.join(d, "R.java"), "w") as f:
        f.write(f"package {pkg};\n\npublic final class R extends com.melletro.R {{\n")
        for k in kinds:
            f.write(f"    public static final class {k} extends com.melletro.R.{k} {{}}\n")
        f.write("}\n")
