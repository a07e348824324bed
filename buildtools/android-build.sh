#!/bin/bash
# The Android part of the Maven build (generate-sources):
#  1. unpacks each AAR that Maven copied to <build>/aar (rewriting support-library ones to androidx with
#     jetifier-processor) and puts its classes into <build>/classes, where javac and the tests find them
#     (those of the AARs that only the tests use into <build>/test-classes);
#  2. compiles src/main/res, the AARs' res/, src/main/assets and the AARs' assets with Debian's aapt into
#     <build>/resources.ap_ and writes R for the app, for each library package that has resources, and for
#     com.QRCodeReaderView;
#  3. generates the Thrift API package from src/main/thrift with Debian's thrift-compiler.
# Usage: bash buildtools/android-build.sh <build dir> <framework-res.apk>
set -euo pipefail
T=$1
FRAMEWORK=$2
X=$T/aar-x
mkdir -p "$T/classes"

AARS=$(ls "$T"/aar "$T"/aar-test 2>/dev/null)
if [ "$AARS" != "$(cat "$X/.done" 2>/dev/null)" ]; then
    rm -rf "$X"
    mkdir -p "$X"
    for aar in "$T"/aar/*.aar; do
        name=$(basename "$aar" .aar)
        d=$X/$name
        unzip -q -o "$aar" -d "$d"
        case $name in androidx.* | com.google.*) support=no ;; *) support=yes ;; esac
        if [ $support = yes ] && [ -f "$d/classes.jar" ] && unzip -p "$d/classes.jar" | grep -a "android/support/" >/dev/null; then
            java -cp "$T/jetifier/*" buildtools/Jetify.java "$aar" "$X/$name-androidx.aar"
            rm -rf "$d"
            unzip -q -o "$X/$name-androidx.aar" -d "$d"
        fi
        if [ -f "$d/classes.jar" ]; then
            unzip -q -o "$d/classes.jar" -d "$T/classes" -x 'META-INF/*' 2>/dev/null || [ $? = 11 ]
        fi
    done
    # the AARs that only the tests use (Robolectric's androidx.test)
    mkdir -p "$T/test-classes"
    for aar in "$T"/aar-test/*.aar; do
        [ -f "$aar" ] || continue
        unzip -p "$aar" classes.jar > "$X/test.jar"
        unzip -q -o "$X/test.jar" -d "$T/test-classes" -x 'META-INF/*' 2>/dev/null || [ $? = 11 ]
    done
    echo "$AARS" > "$X/.done"
fi

# Resources: the app's own first, then each AAR's; a library package gets its R when it has resources.
# androidx.cardview.R stands in the sources of the first commit, so none is generated for it.
RES=(-S src/main/res)
PKGS=com.QRCodeReaderView
for d in "$X"/*/; do
    if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
        RES+=(-S "$d/res")
        pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
        if [ -n "$pkg" ] && [ "$pkg" != androidx.cardview ]; then
            PKGS=$PKGS:$pkg
        fi
    fi
done
rm -rf "$T/generated-sources/r"
mkdir -p "$T/generated-sources/r"
ASSETS=()
if [ -d src/main/assets ]; then
    ASSETS=(-A src/main/assets)
fi
# the AARs' assets are packaged too, as an Android build merges them (the date picker's font)
for d in "$X"/*/assets; do
    if [ -n "$(ls -A "$d" 2>/dev/null)" ]; then
        ASSETS+=(-A "$d")
    fi
done
aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M src/main/AndroidManifest.xml "${RES[@]}" "${ASSETS[@]}" -I "$FRAMEWORK" \
    --extra-packages "$PKGS" -J "$T/generated-sources/r" -F "$T/resources.ap_"

# Thrift API package
rm -rf "$T/generated-sources/thrift"
mkdir -p "$T/generated-sources/thrift"
for idl in src/main/thrift/*.thrift; do
    [ -f "$idl" ] || continue
    thrift -gen java:android,generated_annotations=suppress -out "$T/generated-sources/thrift" "$idl"
done
