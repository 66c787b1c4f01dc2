#!/usr/bin/env python3
"""Writes aapt2's --stable-ids file from the resource id tables in src/main/java.

The *Ids / *Res / *Resources classes hold the app's resource ids as numbers (0x7fTTEEEE, or the
same in decimal); every copy gives a name the same value. Feeding them to aapt2 keeps those values.
Usage: stable_ids.py SRC_DIR OUT_FILE
"""
import os
import re
import sys

TYPES = {0x01: "anim", 0x02: "animator", 0x03: "array", 0x05: "bool", 0x06: "color",
         0x08: "drawable", 0x09: "font", 0x0a: "id", 0x0d: "layout", 0x0f: "menu",
         0x10: "mipmap", 0x11: "plurals", 0x12: "raw", 0x13: "string", 0x16: "xml"}
FIELD = re.compile(r"\bint\s+(\w+)\s*=\s*(0x[0-9a-fA-F]{8}|\d{10})\s*;")

src, out = sys.argv[1], sys.argv[2]
ids = {}
for root, _, files in os.walk(src):
    for name in files:
        if not name.endswith(".java"):
            continue
        with open(os.path.join(root, name), encoding="utf-8", errors="replace") as f:
            for field, value in FIELD.findall(f.read()):
                value = int(value, 0)
                kind = TYPES.get((value >> 16) & 0xff)
                if value >> 24 == 0x7f and kind:
                    ids[(kind, field)] = value
with open(out, "w") as f:
    for (kind, field), value in sorted(ids.items(), key=lambda e: e[1]):
        f.write(f"com.melletro:{kind}/{field} = 0x{value:08x}\n")
