#!/usr/bin/env python3
"""Sums up the left-out list (build-tools/left-out.txt) by package, for the README; --reasons adds each reason."""
import collections, sys

rows = [l.rstrip("\n").split("\t", 1) for l in open("build-tools/left-out.txt") if l.strip() and not l.startswith("#")]
by = collections.defaultdict(collections.Counter)
for path, reason in rows:
    parts = path.split("/")
    depth = 4 if parts[:3] == ["pelmerel", "android", "feature"] else 3 if parts[0] == "pelmerel" else 2
    by["/".join(parts[:min(depth, len(parts) - 1)])][reason] += 1
print(f"{len(rows)} files left out")
for pkg in sorted(by):
    print(f"- {pkg}: {sum(by[pkg].values())}")
    if "--reasons" in sys.argv:
        for reason, n in by[pkg].most_common():
            print(f"  - {n}: {reason}")
