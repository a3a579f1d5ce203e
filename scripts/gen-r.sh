#!/usr/bin/env bash
# Unpacks the served AARs (classes into target/classes; test-only AARs into target/test-classes) and runs aapt over the app's and the AARs'
# resources: R.java for the app and each library under target/generated-sources/r, and
# target/resources.ap_ for Robolectric.
set -euo pipefail
cd "$(dirname "$0")/.."
out=target; rm -rf "$out/aar/x" "$out/generated-sources/r"
mkdir -p "$out/classes" "$out/generated-sources/r" "$out/aar/x"
res=(); pkgs=()
for aar in "$out"/aar/main/*.aar; do
  x="$out/aar/x/$(basename "$aar" .aar)"; mkdir -p "$x"; unzip -qo "$aar" -d "$x"
  for jar in "$x"/classes.jar "$x"/libs/*.jar; do [ -f "$jar" ] && unzip -qo "$jar" -d "$out/classes" '*.class'; done
  # aapt 1 knows <item type="id"> but not the newer <id> tag, nor the API 31 attribute android:lStar.
  [ -d "$x/res" ] && sed -i -e 's/<id name=/<item type="id" name=/' -e '/android:lStar/d' "$x"/res/values*/*.xml && res+=(-S "$x/res")
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$x/AndroidManifest.xml" | head -1)")
done
mkdir -p "$out/test-classes"
for aar in "$out"/aar/test/*.aar; do
  [ -f "$out/aar/main/$(basename "$aar")" ] && continue
  unzip -p "$aar" classes.jar > "$out/aar/x/test.jar" && unzip -qo "$out/aar/x/test.jar" -d "$out/test-classes" '*.class'
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay ${extra:+--extra-packages "$extra"} -J "$out/generated-sources/r" \
  -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" -A src/main/assets \
  -I /usr/share/android-framework-res/framework-res.apk -F "$out/resources.ap_"
