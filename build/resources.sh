#!/usr/bin/env bash
# Unpacks the AARs that maven-dependency-plugin copied into <target>/aar, puts their classes into
# <target>/classes, and runs Debian's aapt over the app's and the AARs' resources: R for the app
# and for each AAR package into <target>/generated-sources/r, the resources into
# <target>/resources.ap_ (read by Robolectric through com/android/tools/test_config.properties).
set -euo pipefail
cd "$(dirname "$0")/.."
target=$1
mkdir -p "$target/classes" "$target/generated-sources/r"
res=()
packages=()
for aar in "$target"/aar/*.aar; do
    dir=${aar%.aar}
    rm -rf "$dir"
    unzip -q -o "$aar" -d "$dir"
    if [ -f "$dir/classes.jar" ]; then unzip -q -o "$dir/classes.jar" -d "$target/classes"; fi
    if [ -d "$dir/res" ]; then res+=(-S "$dir/res"); fi
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay \
    -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk \
    -J "$target/generated-sources/r" --extra-packages "$extra" \
    -F "$target/resources.ap_"
