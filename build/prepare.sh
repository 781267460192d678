#!/bin/bash
# Build step: unpacks the AARs that Maven copied, rewrites their res/ for aapt 1, runs aapt over the
# app's and the libraries' resources, writes the R classes and Robolectric's test_config.properties.
set -euo pipefail
BASE=$1; ANDROID_ALL=${2:-}
T=$BASE/target; B=$BASE/build
AAPT=${AAPT:-aapt}; FW=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
mkdir -p "$T/aar" "$T/classes" "$T/test-classes" "$T/aapt"
[ -s "$T/aapt/framework-attrs.txt" ] || "$AAPT" dump resources "$FW" | grep -o 'android:attr/[A-Za-z0-9_]*' | sed 's|android:attr/||' | sort -u > "$T/aapt/framework-attrs.txt"
new=()
unpack() { # aar, classes dir
  local n d; n=$(basename "$1" .aar); d=$T/aar/$n
  [ -f "$d/.stamp" ] && return 0
  rm -rf "$d"; mkdir -p "$d"; unzip -q -o "$1" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -q -o "$d/classes.jar" -d "$2" -x 'META-INF/MANIFEST.MF'
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d "$2" -x 'META-INF/MANIFEST.MF'; done
  [ -d "$d/res" ] && new+=("$d/res")
  touch "$d/.stamp"
}
for a in "$T"/aars/*.aar; do unpack "$a" "$T/classes"; done
for a in "$T"/test-aars/*.aar; do [ -f "$a" ] && unpack "$a" "$T/test-classes"; done
[ ${#new[@]} -gt 0 ] && python3 "$B/aapt1-compat.py" "$T/aapt/framework-attrs.txt" "${new[@]}"
res=(-S "$BASE/src/main/res")
for d in "$T"/aar/*/res; do res+=(-S "$d"); done
assets=(); [ -d "$BASE/src/main/assets" ] && assets=(-A "$BASE/src/main/assets")
rm -rf "$T/aapt/aapt-r"; mkdir -p "$T/aapt/aapt-r"
"$AAPT" package -f -m --auto-add-overlay --no-version-vectors -M "$BASE/src/main/AndroidManifest.xml" \
  "${res[@]}" "${assets[@]}" -I "$FW" -J "$T/aapt/aapt-r" --output-text-symbols "$T/aapt" -F "$T/aapt/resources.ap_"
rm -rf "$T/generated-sources/r"
python3 "$B/gen-r.py" "$T/aapt/R.txt" com.renvomex.magicai.artify "$T/generated-sources/r" "$T"/aar/*
cat > "$T/aapt/test_config.properties" <<P
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_resource_apk=$T/aapt/resources.ap_
android_custom_package=com.renvomex.magicai.artify
P
