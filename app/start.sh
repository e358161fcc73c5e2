#!/usr/bin/env bash
# The start command: builds the app, then runs launcher.Main (the backend stand-in, then the app under Robolectric from its
# launcher), which takes one touch a line from this script's standard input. Usage: app/start.sh [backend port]
# Native graphics, so texts measure their real width (the tests keep the default); java.io opened to Robolectric, which
# moves a closed file descriptor's field (a picture read through a content uri).
set -euo pipefail
cd "$(dirname "$0")/.."
cp_file=$PWD/app/target/start.classpath
mvn -B -q package -DskipTests -Dkotlin.compiler.daemon=false dependency:build-classpath -Dmdep.includeScope=test -Dmdep.outputFile="$cp_file" </dev/null >&2
cp=$(cat "$cp_file")
all=$(tr ':' '\n' <<<"$cp" | grep '/android-all-' | head -1)
exec java --add-opens=java.base/java.io=ALL-UNNAMED -Drobolectric.usePreinstrumentedJars=false -Drobolectric.offline=true -Drobolectric.graphicsMode=NATIVE \
  -Drobolectric.dependency.dir="$(dirname "$all")" -Dbackend.port="${1:-18080}" -Dntp.host=127.0.0.1 \
  -cp "app/target/test-classes:app/target/classes:$cp" launcher.Main
