#!/usr/bin/env bash
# Runs in generate-sources, after maven-dependency-plugin copied the AARs to target/aar/{main,test}/.
# Usage: tools/android.sh ANDROID_ALL_JAR
#  1. classes.jar (+ libs/*.jar) of each AAR -> target/classes (main AARs) or target/test-classes (test AARs)
#  2. res/ + AndroidManifest.xml of each main AAR -> target/aar/main/<aar>/
#  3. Debian's aapt: app res + AAR res -> target/generated-sources/r (R.java of the app and of every
#     AAR package, via --extra-packages) and target/resources.ap_ (Robolectric's android_resource_apk)
set -euo pipefail
cd "$(dirname "$0")/.."
ANDROID_ALL=$1
AAPT=${AAPT:-aapt}
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}   # API 29
T=target; R_DIR=$T/generated-sources/r; X=$T/aapt/framework-extras
rm -rf "$R_DIR" $T/aapt; mkdir -p "$R_DIR" $X/res/values $T/classes $T/test-classes

unjar() {  # unjar AAR DEST: the AAR's classes.jar and libs/*.jar, unpacked into DEST
  local tmp; tmp=$(mktemp -d)
  unzip -q -o "$1" classes.jar 'libs/*.jar' -d "$tmp" 2>/dev/null || true
  for j in "$tmp"/classes.jar "$tmp"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d "$2"; done
  rm -rf "$tmp"
}
dirs=(); pkgs=()
for aar in $T/aar/main/*.aar; do
  unjar "$aar" $T/classes
  d=${aar%.aar}; rm -rf "$d"
  unzip -q -o "$aar" 'res/*' AndroidManifest.xml -d "$d" 2>/dev/null || true
  [ -d "$d/res" ] || continue
  # aapt2 shorthand that aapt (v1) rejects: <id name="x"/> -> <item type="id" name="x"/>
  find "$d/res" -path '*/values*/*.xml' -exec sed -i -E 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g; s#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g; s#<dimen name="([^"]+)">([0-9.]+%)</dimen>#<item type="dimen" format="fraction" name="\1">\2</item>#g' {} +
  # aapt (v1) rejects forward @id/ references in layouts: declare them where they are used
  find "$d/res" -path '*/layout*/*.xml' -exec sed -i -E 's#"@id/#"@+id/#g' {} +
  # <macro> (material >= 1.9) is aapt2-only: put each macro's value in place of its @macro/ references
  python3 tools/expand_macros.py "$d/res"
  dirs+=("$d/res")
  pkg=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  # the first commit carries its own R for these packages (ids pinned below): no second R
  [ -f "src/main/java/${pkg//.//}/R.java" ] || pkgs+=("$pkg")
done
for aar in $T/aar/test/*.aar; do [ -f "$aar" ] && unjar "$aar" $T/test-classes; done
# a stand-in in stubs/ takes the place of a served class of the same name: its compiled class must win
for s in $(cd stubs && find . -name '*.java'); do rm -f "$T/classes/${s%.java}.class"; done

# Framework resources newer than API 29 that the res refers to (e.g. android:lStar of androidx.core >= 1.7,
# @android:color/system_* of material3): declared in a tiny "android" package at their real ids, read from
# android-all's android.R$<type>, and given to aapt as a second -I.
$AAPT dump resources "$FRAMEWORK_RES" | sed -nE 's#^ *spec resource 0x[0-9a-f]+ android:([a-z]+/[^:]+):.*#\1#p' | sort -u > $T/aapt/api29.txt
grep -rhoE '@android:[a-z]+/[A-Za-z0-9_.]+|\?android:(attr/)?[A-Za-z0-9_]+|name="android:[A-Za-z0-9_]+"|android:[A-Za-z0-9_]+=' src/main/res "${dirs[@]}" \
  | sed -E 's#^@android:##; s#^\?android:(attr/)?#attr/#; s#^name="android:(.*)"$#attr/\1#; s#^android:(.*)=$#attr/\1#' \
  | sort -u | comm -23 - $T/aapt/api29.txt > $T/aapt/newer.txt
{ echo '<resources>'
  for type in $(cut -d/ -f1 $T/aapt/newer.txt | sort -u); do
    ids=$(javap -constants -cp "$ANDROID_ALL" "android.R\$$type" | sed -nE 's/.* int ([A-Za-z0-9_]+) = (-?[0-9]+);/\1 \2/p')
    for name in $(sed -n "s#^$type/##p" $T/aapt/newer.txt); do
      id=$(awk -v n="${name//./_}" '$1 == n { printf "0x%08x", $2 }' <<< "$ids")
      [ -n "$id" ] || { echo "android.R.$type.$name not in android-all" >&2; continue; }
      case $type in
        attr) echo "<attr name=\"$name\"/>" ;;  color|drawable) echo "<$type name=\"$name\">#0000</$type>" ;;
        dimen) echo "<dimen name=\"$name\">0dp</dimen>" ;;  style) echo "<style name=\"$name\" parent=\"\"/>" ;;
        *) echo "<item type=\"$type\" name=\"$name\">0</item>" ;;
      esac
      echo "<public type=\"$type\" name=\"$name\" id=\"$id\"/>"
    done
  done
  echo '</resources>'; } > $X/res/values/values.xml
echo '<manifest package="android"/>' > $X/AndroidManifest.xml
$AAPT package -f -x -M $X/AndroidManifest.xml -S $X/res -F $X.apk

# the first commit's own R classes keep their numeric ids: pin those resources with public.xml
P=$T/aapt/pinned; mkdir -p $P/res/values
python3 tools/pin_ids.py src/main/java/androidx/cardview/R.java src/main/java/androidx/recyclerview/R.java \
  src/main/java/androidx/compose/foundation/R.java > $P/res/values/public.xml

$AAPT package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml -S $P/res -S src/main/res $(printf -- '-S %s ' "${dirs[@]}") \
  -I "$FRAMEWORK_RES" -I $X.apk \
  --extra-packages "$(IFS=:; echo "com.common.frame" "${pkgs[@]}" | tr " " :)" -J "$R_DIR" -F $T/resources.ap_ \
  2> >(grep -v -e 'entry count inconsistent' -e 'is beyond type entryCount' >&2)
