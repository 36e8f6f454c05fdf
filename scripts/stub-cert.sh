#!/usr/bin/env bash
# The setting that points the app's backend at this machine, for the test JVM only (surefire's
# argLine reads both files): a hosts file sending pay.example to 127.0.0.1, and a key store holding
# the backend stand-in's own certificate, which the stand-in serves and the JVM trusts.
#   stub-cert.sh <build dir>
set -euo pipefail
dir=$1/stub
mkdir -p "$dir"
echo "127.0.0.1 pay.example" > "$dir/hosts"
if [ ! -f "$dir/stub.p12" ]; then
  keytool -genkeypair -alias pay -keyalg RSA -keysize 2048 -validity 3650 -dname CN=pay.example \
    -ext SAN=dns:pay.example -storetype PKCS12 -keystore "$dir/stub.p12" \
    -storepass changeit -keypass changeit >/dev/null
fi
