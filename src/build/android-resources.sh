#!/usr/bin/env bash
# Android resource + AAR step of the Maven build; exec-maven-plugin runs it in generate-sources.
#
#   android-resources.sh <basedir> <build dir> <app package>
#
# Input: the AAR lists written by maven-dependency-plugin:build-classpath in initialize
#   target/aar/main.txt   AARs of scope compile+runtime, ':'-separated, in dependency order
#   target/aar/test.txt   the same for scope test (adds test-only AARs such as androidx.test:monitor)
# Output:
#   target/aar/exploded/<name>/        each AAR unpacked (kept between builds; res/ patched for aapt v1)
#   target/aar-classes/                classes.jar + libs/*.jar of all main AARs (rebuilt every run);
#                                      kapt gets this directory through its -classpath argument
#   target/classes/                    the same classes copied in, so kotlinc, javac and surefire see them
#   target/test-classes/               classes of test-only AARs
#   target/generated-sources/r/        R.java for the app package and every library package with resources
#   target/android/resources.ap_       binary resources (resources.arsc, compiled XML, assets) for Robolectric
#   target/android/R.txt               the symbol table
#   target/test-classes/com/android/tools/test_config.properties   Robolectric's build-system properties
set -euo pipefail

BASEDIR=${1:?basedir}
BUILD=${2:?build dir}
APP_PACKAGE=${3:?app package}
AAPT=${AAPT:-aapt}
FRAMEWORK_RES=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}

command -v "$AAPT" >/dev/null || { echo "aapt not found: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "$FRAMEWORK_RES missing: apt-get install -y android-framework-res" >&2; exit 1; }

AAR_DIR=$BUILD/aar
EXPLODED=$AAR_DIR/exploded
AAR_CLASSES=$BUILD/aar-classes
GEN=$BUILD/generated-sources/r
OUT=$BUILD/android
rm -rf "$AAR_CLASSES" "$GEN"
mkdir -p "$EXPLODED" "$AAR_CLASSES" "$GEN" "$OUT" "$BUILD/classes" "$BUILD/test-classes/com/android/tools"

# The lists have no trailing newline: add one, or `read` drops the last entry.
aar_list() { { tr ':' '\n' < "$1"; echo; } | sed '/^$/d'; }

# aapt v1 (Android 10) rejects some things that AGP/aapt2 put into AAR res/:
#  - <id name="x"/>                       -> <item type="id" name="x"/>          (lifecycle 2.6, savedstate 1.1)
#  - <attr format="f" name="android:x"/>  -> <attr name="android:x"/>            (constraintlayout 2.0.4: "already defined")
#  - "@id/x" in layouts/xml               -> "@+id/x"                            (material 1.4.0: forward references)
patch_res() {
  local res=$1/res
  [ -d "$res" ] || return 0
  find "$res" -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' \
      -e 's#<attr name="(android:[^"]+)" format="[^"]*"#<attr name="\1"#g' {} +
  find "$res" -name '*.xml' ! -path '*/values*' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
}

# Unpack an AAR once (again only if the AAR is newer); print the directory.
explode() {
  local aar=$1 d
  d=$EXPLODED/$(basename "$aar" .aar)
  if [ ! -f "$d/.done" ] || [ "$aar" -nt "$d/.done" ]; then
    rm -rf "$d"; mkdir -p "$d"
    unzip -q -o "$aar" -d "$d"
    patch_res "$d"
    touch "$d/.done"
  fi
  echo "$d"
}

copy_classes() {
  local d=$1 dest=$2 j
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -q -o "$j" -d "$dest"
  done
  rm -f "$dest/META-INF/MANIFEST.MF" "$dest/module-info.class"
}

manifest_package() { sed -n 's/.*[[:space:]]package="\([^"]*\)".*/\1/p' "$1/AndroidManifest.xml" | head -n1; }

res_args=()
asset_args=()
[ -d "$BASEDIR/src/main/assets" ] && asset_args+=(-A "$BASEDIR/src/main/assets")
packages=()
declare -A main_set=()

while read -r aar; do
  main_set[$aar]=1
  d=$(explode "$aar")
  copy_classes "$d" "$AAR_CLASSES"
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    res_args+=(-S "$d/res")
    p=$(manifest_package "$d")
    if [ -n "$p" ] && [ "$p" != "$APP_PACKAGE" ]; then packages+=("$p"); fi
  fi
  if [ -d "$d/assets" ]; then asset_args+=(-A "$d/assets"); fi
done < <(aar_list "$AAR_DIR/main.txt")

cp -a "$AAR_CLASSES/." "$BUILD/classes/"

while read -r aar; do
  [ -n "${main_set[$aar]:-}" ] && continue
  d=$(explode "$aar")
  copy_classes "$d" "$BUILD/test-classes"
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    echo "WARNING: test-only AAR $aar has resources; they are not compiled" >&2
  fi
done < <(aar_list "$AAR_DIR/test.txt")

extra=$(printf '%s\n' "${packages[@]}" | awk 'NF && !seen[$0]++' | paste -sd: -)

# App res first: with several -S the leftmost wins, so app overrides libraries, libraries
# overlay in dependency order (a library before its dependencies).
cmd=("$AAPT" package -f -m --auto-add-overlay --no-version-vectors
  -M "$BASEDIR/src/main/AndroidManifest.xml"
  -I "$FRAMEWORK_RES"
  -S "$BASEDIR/src/main/res" "${res_args[@]}"
  "${asset_args[@]}"
  -J "$GEN"
  --output-text-symbols "$OUT"
  -F "$OUT/resources.ap_")
[ -n "$extra" ] && cmd+=(--extra-packages "$extra")
printf '%q ' "${cmd[@]}" > "$OUT/aapt-command.txt"; echo >> "$OUT/aapt-command.txt"
"${cmd[@]}"

cat > "$BUILD/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$BASEDIR/src/main/AndroidManifest.xml
android_resource_apk=$OUT/resources.ap_
android_custom_package=$APP_PACKAGE
EOF
echo "android-resources: $(( ${#res_args[@]} / 2 )) library res dirs, $(find "$GEN" -name R.java | wc -l) R.java, $OUT/resources.ap_"
