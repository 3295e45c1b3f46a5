#!/usr/bin/env python3
"""Links the sources that the build compiles into one folder: src/main/java and stubs/, less the
paths listed in build/excluded.txt (files kept out of the build until they compile; see README)."""
import os, shutil, sys

root, out = sys.argv[1], sys.argv[2]
excluded = set()
with open(os.path.join(root, "build", "excluded.txt")) as f:
    for line in f:
        line = line.split("#", 1)[0].strip()
        if line:
            excluded.add(line)
shutil.rmtree(out, ignore_errors=True)
for top in ("src/main/java", "stubs"):
    base = os.path.join(root, top)
    for d, _, files in os.walk(base):
        for name in files:
            path = os.path.join(d, name)
            rel = os.path.relpath(path, root)
            if rel in excluded or not name.endswith((".java", ".kt")):
                continue
            dest = os.path.join(out, os.path.relpath(path, base))
            os.makedirs(os.path.dirname(dest), exist_ok=True)
            os.link(path, dest)
