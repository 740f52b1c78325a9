#!/usr/bin/env bash
# Compiles the manifest and resources with Debian's aapt: R.java for the app, for each package whose R
# the code imports and for each library AAR, and the resource APK that Robolectric reads.
# Arguments: the main folder (AndroidManifest.xml, res/), the unpacked AARs, framework-res.apk,
# the folder for R.java, the resource APK to write.
set -euo pipefail
main=$1 aars=$2 framework=$3 gen=$4 apk=$5
packages=(com.zennora.adsdk com.elbebex.zxing com.elbebex.settings.photo com.elbebex.advertise com.quararex.lstt.benefits)
libs=()
for dir in "$aars"/*/; do
    if [ -d "$dir/res" ]; then
        libs+=(-S "$dir/res")
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
    fi
done
mkdir -p "$gen" "$(dirname "$apk")"
aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M "$main/AndroidManifest.xml" -S "$main/res" "${libs[@]}" -I "$framework" \
    -J "$gen" -F "$apk" --extra-packages "$(IFS=:; echo "${packages[*]}")"
