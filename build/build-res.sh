#!/usr/bin/env bash
# Android part of the Maven build; exec-maven-plugin runs it in generate-sources, after
# maven-dependency-plugin copied the AARs to target/aar-files/{main,test}.
#   1. unzip every AAR; its classes.jar (+ libs/*.jar) goes into target/classes
#      (target/test-classes for test AARs): output dirs are on every class path
#   2. aapt2 compile: library res/ (material's <macro>s expanded), then the app's res dirs
#   3. android-extras.apk: public framework resources of API 30-35 that the res/ use but
#      framework-res.apk (API 29) lacks, with their real ids from android-all's android.R
#   4. aapt2 link pass 1 -> real resource names -> stable ids from the committed R.java files
#   5. aapt2 link pass 2 -> target/aapt/resources.ap_ (for Robolectric) + R.java of every
#      library package; the app package's generated R.java is deleted, the rest compiled
# Needs: aapt2 + framework-res.apk (apt-get install aapt), unzip, JDK (javac, javap).
# Env: ANDROID_ALL_JAR = path of the org.robolectric:android-all jar (set by the pom).
set -euo pipefail
cd "$(dirname "$0")/.."

PKG=com.cyrivia.filerecovery                       # manifest package = package of the committed R
COMMITTED_R="src/main/java/com/cyrivia/filerecovery/R.java src/main/java/com/cyrivia/ads/R.java"
RES_DIRS="src/main/res"
ASSET_DIRS="src/main/assets"
MIN_SDK=24; TARGET_SDK=34
FW=/usr/share/android-framework-res/framework-res.apk

T=target; A=$T/aapt
# nothing changed since the last run: its output stands (the AAR classes are still in target/classes)
if [ -f "$A/resources.ap_" ] && [ -z "$(find $RES_DIRS src/main/AndroidManifest.xml pom.xml build -newer "$A/resources.ap_" | head -1)" ]; then
  echo "build-res.sh: up to date"; exit 0
fi
rm -rf "$A" "$T/aars"
mkdir -p "$A/flat" "$A/r-java" "$A/assets" "$A/extras/res/values" "$T/aars" "$T/classes" "$T/test-classes"

# 1. AARs
for f in "$T"/aar-files/main/*.aar "$T"/aar-files/test/*.aar; do
  [ -f "$f" ] || continue
  d=$T/aars/$(basename "$f" .aar)
  unzip -qo "$f" -d "$d"
  case $f in */test/*) out=$T/test-classes ;; *) out=$T/classes ;; esac
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -qo "$j" -d "$out"
  done
  [ -d "$d/assets" ] && cp -r "$d/assets/." "$A/assets/"
done

# 2. aapt2 compile
pkgs=""; overlays=()
for d in "$T"/aars/*/; do
  n=$(basename "$d")
  [ -s "$d/R.txt" ] && pkgs="$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"
  [ -n "$(ls -A "$d/res" 2>/dev/null)" ] || continue
  if grep -q '<macro ' "$d/res/values/values.xml" 2>/dev/null; then   # aapt2 of API 29 has no macros
    sed -n 's|.*<macro name="\([^"]*\)">\([^<]*\)</macro>.*|s#@macro/\1\\b#\2#g|p' \
        "$d/res/values/values.xml" > "$A/$n.macros.sed"
    grep -rl '@macro/' "$d/res" | xargs sed -i -f "$A/$n.macros.sed"
    sed -i '/<macro name=/d' "$d/res/values/values.xml"
  fi
  aapt2 compile --dir "$d/res" -o "$A/flat/$n.zip"
  overlays+=(-R "$A/flat/$n.zip")
done
for r in $RES_DIRS; do
  aapt2 compile --dir "$r" -o "$A/flat/app-$(echo "$r" | tr / _).zip"
  overlays+=(-R "$A/flat/app-$(echo "$r" | tr / _).zip")
done
for a in $ASSET_DIRS; do [ -d "$a" ] && cp -r "$a/." "$A/assets/"; done

# 3. android-extras.apk (package "android", id 0x01)
aapt dump resources "$FW" | sed -n 's/.*spec resource 0x[0-9a-f]* android:\([^:]*\):.*/\1/p' > "$A/fw-names.txt"
{ grep -rhoE '[@?]android:[a-z]+/[A-Za-z0-9_.]+|\?android:[A-Za-z0-9_]+|name="android:[A-Za-z0-9_]+"|android:[A-Za-z0-9_]+=' \
      "$T"/aars/*/res $RES_DIRS src/main/AndroidManifest.xml || true; } |
  sed -E 's/^[@?]android://; s/^name="android:(.*)"$/attr\/\1/; s/^android:(.*)=$/attr\/\1/; s/^attr\/attr\//attr\//; /\//!s/^/attr\//' |
  sort -u > "$A/used-names.txt"
javap -constants -cp "$ANDROID_ALL_JAR" 'android.R$attr' 'android.R$color' 'android.R$dimen' \
    'android.R$string' 'android.R$style' 'android.R$drawable' 'android.R$id' 'android.R$integer' 'android.R$bool' |
  awk '/^public final class android.R\$/ { t = $4; sub(/.*\$/, "", t) }
       /static final int/ { v = $7; sub(/;/, "", v); print t "/" $5, v }' > "$A/android-all-ids.txt"
awk 'FILENAME ~ /fw-names/ { have[$0] = 1; next }
     FILENAME ~ /android-all-ids/ { id[$1] = $2; next }
     { k = $0; gsub(/\./, "_", k); if (($0 in have) || !(k in id)) next
       split($0, p, "/"); t = p[1]; n = p[2]
       if (t == "attr") v = "<attr name=\"" n "\" format=\"" (n == "lStar" ? "float" : "reference|string|integer|boolean|color|float|dimension|fraction") "\"/>"
       else if (t == "color") v = "<color name=\"" n "\">#ff000000</color>"
       else if (t == "dimen") v = "<dimen name=\"" n "\">0dp</dimen>"
       else if (t == "string") v = "<string name=\"" n "\">" n "</string>"
       else if (t == "style") v = "<style name=\"" n "\"/>"
       else if (t == "drawable") v = "<drawable name=\"" n "\">#00000000</drawable>"
       else if (t == "integer") v = "<integer name=\"" n "\">0</integer>"
       else if (t == "bool") v = "<bool name=\"" n "\">false</bool>"
       else v = "<item type=\"" t "\" name=\"" n "\"/>"
       printf "  %s\n  <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>\n", v, t, n, id[k] }
     BEGIN { print "<resources>" } END { print "</resources>" }' \
  "$A/fw-names.txt" "$A/android-all-ids.txt" "$A/used-names.txt" > "$A/extras/res/values/public.xml"
echo '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>' > "$A/extras/AndroidManifest.xml"
aapt2 compile --dir "$A/extras/res" -o "$A/extras.zip"
aapt2 link -x --manifest "$A/extras/AndroidManifest.xml" -o "$A/android-extras.apk" "$A/extras.zip"

# 4./5. link twice
LINK=(aapt2 link -I "$FW" -I "$A/android-extras.apk" --manifest src/main/AndroidManifest.xml
      --auto-add-overlay "${overlays[@]}" --min-sdk-version $MIN_SDK --target-sdk-version $TARGET_SDK)
"${LINK[@]}" -o "$A/pass1.ap_" --emit-ids "$A/ids-pass1.txt"
awk -v pkg=$PKG -f build/stable-ids.awk $COMMITTED_R "$A/ids-pass1.txt" > "$A/stable-ids.txt"
"${LINK[@]}" -o "$A/resources.ap_" -A "$A/assets" --stable-ids "$A/stable-ids.txt" --emit-ids "$A/ids.txt" \
    --java "$A/r-java" --extra-packages "${pkgs#:}"
rm "$A/r-java/${PKG//.//}/R.java"
javac -nowarn -encoding UTF-8 -d "$T/classes" $(find "$A/r-java" -name R.java)
echo "build-res.sh: $(grep -c . "$A/ids.txt") resources, $(grep -c '<public' "$A/extras/res/values/public.xml") framework extras, R for ${pkgs#:}" | tr ':' ' '
