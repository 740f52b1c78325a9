#!/usr/bin/env bash
# Unpacks the AARs that maven-dependency-plugin copied to $1/aar:
# each classes.jar into $1/classes (this module's jar), res/ and the manifest into $1/aar-res/<name>/,
# and androidx.test:monitor's classes into $1/monitor.jar for the tests' class path.
set -euo pipefail
target=$1
rm -rf "$target/aar-res" "$target/classes"
mkdir -p "$target/aar-res" "$target/classes"
for aar in "$target"/aar/*.aar; do
    name=$(basename "$aar" .aar)
    dir="$target/aar-res/$name"
    mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir" 'res/*' AndroidManifest.xml classes.jar 2>/dev/null || true
    case "$name" in
        androidx.test.monitor-*)
            mv "$dir/classes.jar" "$target/monitor.jar"
            rm -rf "$dir"
            continue ;;
    esac
    if [ -f "$dir/classes.jar" ]; then
        unzip -q -o "$dir/classes.jar" -d "$target/classes" -x 'META-INF/*'
        rm "$dir/classes.jar"
    fi
done
