#!/bin/bash
# Called by exec-maven-plugin (generate-sources) after maven-dependency-plugin copied every AAR to target/aar/<scope>/.
# 1) AAR classes.jar -> target/classes (test-scope AARs -> target/test-classes)
# 2) one aapt run over app res + every AAR's res: R.java for the app and every AAR package, target/resources.ap_
# 3) com/android/tools/test_config.properties, read by Robolectric's binary resources mode.
set -euo pipefail
command -v aapt >/dev/null || { echo "aapt missing: apt-get install -y aapt android-framework-res unzip" >&2; exit 1; }
T=$PWD/target X=$PWD/target/aar-x
rm -rf "$X" "$T/generated-sources/r" "$T/assets"; mkdir -p "$X" "$T/generated-sources/r" "$T/assets"
cp -r src/main/assets/. "$T/assets/" 2>/dev/null || true
RES=() PKGS=()
for aar in "$T"/aar/*/*.aar; do
  d=$X/$(basename "$aar" .aar); unzip -q -o "$aar" -d "$d"
  case "$aar" in */aar/test/*) out=$T/test-classes ;; *) out=$T/classes ;; esac
  for j in "$d"/classes.jar "$d"/libs/*.jar; do if [ -f "$j" ]; then unzip -q -o "$j" -d "$out"; fi; done
  if [ -d "$d/assets" ]; then cp -rn "$d/assets/." "$T/assets/"; fi
  [ -n "$(ls -A "$d/res" 2>/dev/null)" ] || continue
  # aapt 1 cannot read some AAPT2-isms: <id name=".."/>, format= on a reference to an android: attr,
  # and @id/x used above the @+id/x that declares it.
  find "$d/res" -path '*/values*/*.xml' -exec sed -i -e 's#<id name="\([^"]*\)"/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' {} +
  find "$d/res" -name '*.xml' ! -path '*/values*' -exec sed -i 's#"@id/#"@+id/#g' {} +
  RES+=(-S "$d/res"); PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${RES[@]}" -A "$T/assets" \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$(printf '%s\n' "${PKGS[@]}" | sort -u | paste -sd:)" \
  -J "$T/generated-sources/r" -F "$T/resources.ap_"
mkdir -p "$T/test-classes/com/android/tools"
printf '%s\n' "android_resource_apk=$T/resources.ap_" "android_merged_manifest=$PWD/src/main/AndroidManifest.xml" \
  "android_custom_package=com.telritix.dish.pisa" > "$T/test-classes/com/android/tools/test_config.properties"
