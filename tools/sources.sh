#!/usr/bin/env bash
# Called by exec-maven-plugin in generate-sources: copies src/main/java into target/src-main, less the files that
# README.md lists under "## Left out" (lines "- `src/main/java/<path>`: reason"). kotlinc and javac compile the copy.
# usage: sources.sh <basedir> <builddir>
set -euo pipefail
BASE=$(cd "$1" && pwd); mkdir -p "$2"; OUT=$(cd "$2" && pwd); DEST=$OUT/src-main
LIST=$OUT/left-out.txt
sed -n '/^## Left out/,/^## /p' "$BASE/README.md" | sed -n 's/^- `src\/main\/java\/\([^`]*\)`.*/\1/p' | sort -u > "$LIST"
rm -rf "$DEST"; mkdir -p "$DEST"
cd "$BASE/src/main/java"
find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's|^\./||' | sort | comm -23 - "$LIST" | tar -cf - -T - | tar -xf - -C "$DEST"
echo "sources: $(find "$DEST" -type f | wc -l) files compiled, $(wc -l < "$LIST") left out"
