#!/usr/bin/env bash
# First-commit lines this branch changes beyond main (what it costs the budget once merged).
first=$(git rev-list --max-parents=0 HEAD | tail -n 1)
mine=0
for f in $(git diff --name-only main HEAD -- src/main/java); do
  a=$(git diff -M --numstat "$first" HEAD -- "$f" | awk '$2 ~ /^[0-9]+$/ {s+=$2} END {print s+0}')
  b=$(git diff -M --numstat "$first" main -- "$f" | awk '$2 ~ /^[0-9]+$/ {s+=$2} END {print s+0}')
  mine=$((mine + a - b))
done
echo "first-commit lines this branch costs beyond main: $mine"
