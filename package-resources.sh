#!/bin/bash
# Packages src/main/res against $1 (android-all), each resource at R.java's id; the tests need $2's classes.jar.
set -e
mkdir -p target/public/values target/monitor
awk 'BEGIN { print "<resources>" } /static final class/ { type = $5 } /static int/ { split($4, f, /[=;]/)
    printf "<public type=\"%s\" name=\"%s\" id=\"%s\"/>\n", type, f[1], f[2] } END { print "</resources>" }' \
    src/main/java/com/drararo/isepmobileapp/R.java >target/public/values/public.xml
aapt package -f -M src/main/AndroidManifest.xml -S target/public -S src/main/res -I "$1" -F target/resources.ap_
(cd target/monitor && jar xf "$2" classes.jar)
