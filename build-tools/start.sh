#!/usr/bin/env bash
# Starts the app as a device would, under Robolectric from its launcher, with the backend stand-in on this
# machine; then reads commands from standard input (see src/test/java/com/welvara/cuv/StartHarness.kt).
set -euo pipefail
cd "$(dirname "$0")/.."
mvn -B -q test-compile dependency:build-classpath -Dmdep.outputFile=target/test-cp.txt >&2
exec java -Drobolectric.usePreinstrumentedJars=false -cp "target/test-classes:target/classes:$(cat target/test-cp.txt)" \
  org.junit.runner.JUnitCore com.welvara.cuv.StartHarness
