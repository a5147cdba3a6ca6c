#!/bin/bash
# Build step: merges the AARs' classes into target/aar-classes.jar (the class path entry of the
# pom's profile "aars") and compiles the app's
# resources together with the AARs' resources with Debian's aapt into R classes and the resource
# package that Robolectric loads (through com/android/tools/test_config.properties).
set -e
target=$1; main=$2
mkdir -p "$target/aar-classes" "$target/generated-sources/r" "$target/generated-test-resources/com/android/tools"
res=(-S "$main/res"); pkgs=()
for a in "$target"/aar/*.aar; do
  d=${a%.aar}
  [ -d "$d" ] || unzip -q -o "$a" 'classes.jar' 'res/*' AndroidManifest.xml -d "$d" || true
  [ -f "$d/classes.jar" ] && unzip -qq -o "$d/classes.jar" -d "$target/aar-classes"
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] || continue
  res+=(-S "$d/res")
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
[ -f "$target/aar-classes.jar" ] || jar cf "$target/aar-classes.jar" -C "$target/aar-classes" .
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd:)
aapt package -f -m --auto-add-overlay --no-version-vectors -M "$main/AndroidManifest.xml" "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$target/generated-sources/r" \
  --extra-packages "$extra" -F "$target/resources.ap_"
cat > "$target/generated-test-resources/com/android/tools/test_config.properties" <<P
android_merged_manifest=$main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=broz.outletmanager
P
