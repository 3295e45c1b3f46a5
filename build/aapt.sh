#!/usr/bin/env bash
# Makes R (for the manifest's package, every R package that the code names, and every library with
# resources, all with the same ids) and the resource APK that Robolectric reads, then writes
# Robolectric's test_config.properties. Args: project root, app target dir, libs target dir.
set -euo pipefail
root=$1; target=$2; libs=$3
gen="$target/generated-sources/r"
rm -rf "$gen"; mkdir -p "$gen" "$target/test-config/com/android/tools"
res_args=(); pkgs=()
for dir in "$libs"/aar/*/; do
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res_args+=(-S "$dir/res")
    pkgs+=("$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
  fi
done
# R packages that the code imports or writes out, besides the manifest's own.
pkgs+=($(cat "$root/build/r-packages.txt"))
assets=(); [ -d "$root/src/main/assets" ] && assets=(-A "$root/src/main/assets")
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay -J "$gen" -M "$root/src/main/AndroidManifest.xml" \
  -S "$root/src/main/res" "${res_args[@]}" "${assets[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -F "$target/app.ap_" --extra-packages "$extra"
cat > "$target/test-config/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$target/app.ap_
android_custom_package=com.pelmetor.degen
PROPS
