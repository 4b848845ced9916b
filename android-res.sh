#!/bin/sh
# Run by exec-maven-plugin (generate-sources) after the AARs were copied to target/aar/: puts each
# AAR's classes on the class path (target/classes) and has aapt make R for the app and the AARs.
set -eu
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null && [ -f "$FRAMEWORK" ] ||
  { echo "needs Debian packages: apt-get install aapt android-framework-res" >&2; exit 1; }
T=target
rm -rf "$T/aar-unpacked" "$T/generated-sources/r"
mkdir -p "$T/aar-unpacked" "$T/classes" "$T/generated-sources/r"
RES=""; PKGS=""
for aar in "$T"/aar/*.aar; do
  d="$T/aar-unpacked/$(basename "$aar" .aar)"
  unzip -q -o "$aar" -d "$d"
  for jar in "$d/classes.jar" "$d"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -q -o "$jar" -d "$T/classes"; fi
  done
  if [ -d "$d/res" ] && [ -n "$(find "$d/res" -type f | head -1)" ]; then
    RES="$RES -S $d/res"
    PKGS="$PKGS:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"
  fi
done
# shellcheck disable=SC2086
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml -S src/main/res $RES \
  --extra-packages "${PKGS#:}" \
  -I "$FRAMEWORK" -J "$T/generated-sources/r" -F "$T/cp365.ap_"
echo "aapt: R generated for the app and ${PKGS#:}"
