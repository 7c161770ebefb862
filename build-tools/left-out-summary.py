#!/usr/bin/env python3
"""Prints the left-out list (build-tools/left-out.txt) summed up by package and reason, for the README."""
import collections, sys

rows = [l.rstrip("\n").split("\t", 1) for l in open("build-tools/left-out.txt") if l.strip() and not l.startswith("#")]
by = collections.Counter()
for path, reason in rows:
    parts = path.split("/")
    pkg = "/".join(parts[:4] if parts[:2] == ["pelmerel", "android"] and len(parts) > 4 else parts[:3] if len(parts) > 3 else parts[:-1])
    by[(pkg, reason)] += 1
print(f"{len(rows)} files left out")
for (pkg, reason), n in sorted(by.items()):
    print(f"- {pkg}: {n} ({reason})")
