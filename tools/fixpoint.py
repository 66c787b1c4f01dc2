#!/usr/bin/env python3
"""Finds which files compile and rewrites excluded-sources.txt to leave out exactly the others.

Run from the project root after `mvn -q -B generate-sources`: javac compiles every .java under
src/main/java and stubs/ (with the R classes, the libraries and the Kotlin classes), drops the files
with errors and repeats until the rest compiles. The .kt files stay in or out as the list says;
those let in are compiled first with Kotlin (tools/kotlin-classes.sh). The last round's errors
are left in target/fixpoint-errors.txt.
"""
import os
import re
import subprocess
import sys

root = os.path.abspath(sys.argv[1] if len(sys.argv) > 1 else ".")
os.chdir(root)
src = os.path.join(root, "src/main/java")
T = os.path.join(root, "target")


def java_files(top):
    return sorted(os.path.join(d, f) for d, _, fs in os.walk(top) for f in fs if f.endswith(".java"))


subprocess.run(["mvn", "-q", "-B", "dependency:build-classpath", "-Dmdep.includeScope=compile",
                f"-Dmdep.outputFile={T}/fixpoint-cp.txt"], check=True, stdout=subprocess.DEVNULL)
jars = [j for j in open(f"{T}/fixpoint-cp.txt").read().strip().split(":")
        if j.endswith(".jar") and "test-parameter-injector" not in j]
cp = ":".join([f"{T}/aar-classes"] + jars)
# Lombok runs as the build's annotation processor does (pom: annotationProcessorPaths)
lombok = ":".join(j for j in jars if "/lombok/" in j)
subprocess.run(["bash", "tools/kotlin-classes.sh", cp], check=True)
cp += f":{T}/kotlin-classes"
files, stubs = java_files(src), java_files(os.path.join(root, "stubs"))
rfiles = java_files(f"{T}/generated-sources/r")
cur = set(files) | set(stubs)
while True:
    with open(f"{T}/fixpoint-args.txt", "w") as f:
        f.write("\n".join(sorted(cur) + rfiles))
    r = subprocess.run(["javac", "-J-Xmx5g", "-processorpath", lombok, "-nowarn", "-Xmaxerrs", "1000000", "-encoding",
                        "UTF-8", "-d", f"{T}/fixpoint-out", "-cp", cp, "-implicit:none",
                        f"@{T}/fixpoint-args.txt"], capture_output=True, text=True)
    bad = {m.group(1) for m in re.finditer(r"^(/\S+\.java):\d+: error:", r.stderr, re.M)} & cur
    if r.stderr.strip():
        open(f"{T}/fixpoint-errors.txt", "w").write(r.stderr)
    print(f"{len(cur)} files, {len(bad)} with errors", flush=True)
    if r.returncode == 0:
        break
    if not bad:
        sys.exit(r.stderr[-3000:])
    if bad & set(stubs):
        print("stubs/ files with errors:", sorted(bad & set(stubs)))
    cur -= bad

ok = {os.path.relpath(p, src) for p in cur if p.startswith(src)}
old = [l.strip() for l in open("excluded-sources.txt") if l.strip()]


def listed(f):
    return f in old or any(l.endswith("/**") and f.startswith(l[:-2]) for l in old)


allf = sorted(os.path.relpath(os.path.join(d, f), src) for d, _, fs in os.walk(src) for f in fs
              if f.endswith((".java", ".kt")))
ok |= {f for f in allf if f.endswith(".kt") and not listed(f)}
out, whole = [], set()
for f in allf:
    if f in ok:
        continue
    parts = f.split("/")
    top = next(("/".join(parts[:i]) for i in range(1, len(parts))
                if not any(g.startswith("/".join(parts[:i]) + "/") for g in ok)), None)
    if top is None:
        out.append(f)
    elif top not in whole:
        whole.add(top)
        out.append(top + "/**")
open("excluded-sources.txt", "w").write("\n".join(out) + "\n")
print(f"compiles: {len(ok)} of {len(allf)} files; excluded-sources.txt: {len(out)} lines")
