#!/usr/bin/env bash
# Lays out the app's source root: a mirror (symbolic links) of src/main/java and stubs/ less the files that
# app/excluded-sources.txt leaves out of the build for now (one path a line, relative to the repository root).
# Usage: prepare-sources.sh <repository root> <mirror dir>
set -eu
root=$(cd "${1:?root}" && pwd); out=${2:?mirror dir}
rm -rf "$out"; mkdir -p "$out"
cd "$root"
{ grep -v '^#' "${EXCLUDED_SOURCES:-app/excluded-sources.txt}" 2>/dev/null || true; } | sed '/^$/d' | sort -u > "$out.excluded"
for d in src/main/java stubs; do [ -d "$d" ] && find "$d" -type f \( -name '*.java' -o -name '*.kt' \); done | sort \
  | comm -23 - "$out.excluded" | while IFS= read -r f; do
      rel=${f#src/main/java/}; rel=${rel#stubs/}
      mkdir -p "$out/$(dirname "$rel")"
      ln -s "$root/$f" "$out/$rel"
    done
