#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aar and target/aar-test: their classes go on the
# class path (target/classes, target/test-classes), their res/ go to aapt. Then Debian's aapt
# makes R for the app and for each AAR package with resources, and the resource apk that
# Robolectric reads through com/android/tools/test_config.properties.
set -euo pipefail
cd "$(dirname "$0")/.."
target=target
framework=/usr/share/android-framework-res/framework-res.apk

unpack() { # unpack <aar dir> <classes dir>
    for aar in "$target/$1"/*.aar; do
        [ -e "$aar" ] || continue
        # target/aar-test holds the main AARs too; unpack only the test ones there.
        [ "$1" = aar-test ] && [ -e "$target/aar/$(basename "$aar")" ] && continue
        dir="$target/unpacked/$(basename "$aar" .aar)"
        rm -rf "$dir" && mkdir -p "$dir" && unzip -qo "$aar" -d "$dir"
        for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
            [ -e "$jar" ] && unzip -qo "$jar" -d "$2"
        done
        if [ "$1" = aar ] && [ -d "$dir/res" ]; then
            # aapt v1 knows <item type="id"/> but not the <id/> tag.
            find "$dir/res" -path '*values*' -name '*.xml' -exec sed -i 's/<id name=/<item type="id" name=/g' {} +
            res_dirs+=(-S "$dir/res")
            if [ -s "$dir/R.txt" ]; then
                packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
            fi
        fi
    done
}

res_dirs=(-S src/main/res)
packages=(com.renrilin.stepaward.business)
mkdir -p "$target/classes" "$target/test-classes" "$target/generated-sources/r"
unpack aar "$target/classes"
unpack aar-test "$target/test-classes"

assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I "$framework" \
    "${res_dirs[@]}" "${assets[@]}" -J "$target/generated-sources/r" \
    --custom-package com.renrilin.stepaward --extra-packages "$extra" -F "$target/resources.ap_"

config="$target/test-classes/com/android/tools"
mkdir -p "$config"
cat > "$config/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$target/resources.ap_
android_custom_package=com.renrilin.stepaward
PROPS
