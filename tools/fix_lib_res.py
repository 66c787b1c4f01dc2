#!/usr/bin/env python3
"""Fits a library's res/ folder to Debian's aapt2 and API 29 framework-res.apk: drops the folders
for API 30 and later and android:lStar (newer than API 29), and writes each <macro> (unknown to
that aapt2) into the places that use it."""
import os
import re
import shutil
import sys

root = sys.argv[1]
for d in os.listdir(root):
    if re.search(r"-v(3\d|[4-9]\d)\b", d):
        shutil.rmtree(os.path.join(root, d))
files = [os.path.join(d, f) for d, _, fs in os.walk(root) for f in fs if f.endswith(".xml")]
texts = {p: open(p, encoding="utf-8").read() for p in files}
macros = {}
for p, t in texts.items():
    for name, value in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', t):
        macros[name] = value
for p, t in texts.items():
    new = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', "", t)
    new = re.sub(r' android:lStar="[^"]*"', "", new)
    new = re.sub(r'\s*<item name="android:lStar">[^<]*</item>', "", new)
    new = re.sub(r'\s*<attr name="android:lStar"/>', "", new)
    new = re.sub(r"@macro/(\w+)", lambda m: macros[m.group(1)], new)
    if new != t:
        with open(p, "w", encoding="utf-8") as f:
            f.write(new)
