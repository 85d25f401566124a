#!/usr/bin/env bash
# Starts the app as a device would, under Robolectric from its launcher, with the backend stand-in on this
# machine; then reads commands from standard input (see src/test/java/com/welvara/cuv/StartHarness.kt).
set -euo pipefail
cd "$(dirname "$0")/.."
mvn -B -q test-compile dependency:build-classpath -Dmdep.outputFile=target/test-cp.txt >&2
# the backend stand-in (stubs/com/welvara/cuv/backend) on a free port, for as long as the app runs
rm -f target/backend-url.txt
java -cp "target/classes:$(cat target/test-cp.txt)" com.welvara.cuv.backend.BackendServer > target/backend-url.txt &
backend=$!
# the remote-support server stand-in (always refuses the licence), plain HTTP
rm -f target/remote-address.txt
java -cp target/classes com.welvara.cuv.backend.RemoteSupportServer > target/remote-address.txt &
remote=$!
trap 'kill $backend $remote' EXIT
while [ ! -s target/backend-url.txt ] || [ ! -s target/remote-address.txt ]; do kill -0 $backend $remote; sleep 0.2; done
# as the tests run it (pom, surefire): no outside host, an activity context per activity, no `su` on PATH
PATH=/nonexistent "$(command -v java)" -Drobolectric.usePreinstrumentedJars=false -Dcuv.server="$(cat target/backend-url.txt)" \
  -Dcuv.remote="$(cat target/remote-address.txt)" -Dcuv.remote.ssl=false \
  -Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=9 -Dhttps.proxyHost=127.0.0.1 -Dhttps.proxyPort=9 \
  -Dhttp.nonProxyHosts='localhost|127.0.0.1' -Drobolectric.createActivityContexts=true \
  -cp "target/test-classes:target/classes:$(cat target/test-cp.txt)" org.junit.runner.JUnitCore com.welvara.cuv.StartHarness
