#!/usr/bin/env bash
# Unpacks each .aar (target/aar-files, copied there by the build) into target/aars/NAME and lays
# its classes.jar (and libs/*.jar) into target/aar-classes, copied into target/classes, where javac
# and the tests find them.
# Then links the app's resources with the libraries' resources against Debian's
# framework-res.apk: writes the R classes to target/generated-sources/r and the resource APK that
# Robolectric loads (with src/main/assets) to target/app-res.apk. Called by the build (pom.xml).
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
B=$T/res-build
FW=/usr/share/android-framework-res/framework-res.apk
# R classes that the code reads besides the manifest's (com.melletro).
PACKAGES="app.core lib.core appcommon collageui base.timeline base.editor app.resources5 app.resources11
 app.res app.rating.ui app.share com.alvevex com.evverex.ui com.peldalio com.pelrivo.activity com.pelrivo.share
 com.pribelio home.screens od ui.drawable"
rm -rf $T/generated-sources/r
mkdir -p "$B/flat" "$B/lib-res" $T/generated-sources/r $T/classes $T/aars $T/aar-classes
for a in $T/aar-files/*.aar; do
  d=$T/aars/$(basename "$a" .aar)
  [ -d "$d" ] && continue
  unzip -q -o "$a" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -q -o "$j" -d $T/aar-classes -x 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/MANIFEST.MF'
  done
done
cp -ru $T/aar-classes/. $T/classes/
overlays=()
for d in $T/aars/*/; do
  n=$(basename "$d")
  [ -d "$d/res" ] || continue
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)
  PACKAGES="$PACKAGES $pkg"
  if [ ! -f "$B/flat/$n.zip" ]; then
    rm -rf "$B/lib-res/$n" && cp -r "$d/res" "$B/lib-res/$n"
    python3 tools/fix_lib_res.py "$B/lib-res/$n"
    aapt2 compile --dir "$B/lib-res/$n" -o "$B/flat/$n.zip"
  fi
  overlays+=(-R "$B/flat/$n.zip")
done
rm -f "$B/flat/app.zip"
aapt2 compile --dir src/main/res -o "$B/flat/app.zip"
python3 tools/stable_ids.py src/main/java "$B/stable-ids.txt"
aapt2 link -I "$FW" --manifest src/main/AndroidManifest.xml --auto-add-overlay \
  "${overlays[@]}" -R "$B/flat/app.zip" --stable-ids "$B/stable-ids.txt" -A src/main/assets \
  --java $T/generated-sources/r \
  --min-sdk-version 24 --target-sdk-version 34 -o $T/app-res.apk
python3 tools/r_classes.py $T/generated-sources/r $PACKAGES
