#!/usr/bin/env bash
# Android resource + AAR step for a Maven (no Gradle, no SDK) Android build.
# Called by exec-maven-plugin in generate-sources, after maven-dependency-plugin:build-classpath wrote
#   target/aars-main.txt  : ':'-separated .aar files of compile+runtime scope, in Maven resolution order
#   target/aars-all.txt   : the same for all scopes (adds test-only AARs: androidx.test:monitor, ...)
# Produces
#   target/classes                <- classes.jar (+ libs/*.jar) of every main AAR
#   target/test-classes           <- classes.jar of every test-only AAR
#   target/generated-sources/r    <- R.java for the app package and for every AAR package (aapt -m)
#   target/app.ap_                <- binary resources apk (aapt -F) read by Robolectric
#   target/test-classes/com/android/tools/test_config.properties
set -euo pipefail

BASEDIR=$(cd "${1:-.}" && pwd)
TARGET="$BASEDIR/target"
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
AAPT=${AAPT:-aapt}
MANIFEST="$BASEDIR/src/main/AndroidManifest.xml"

command -v "$AAPT" >/dev/null || { echo "aapt not found: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "$FRAMEWORK_RES missing: apt-get install -y android-framework-res" >&2; exit 1; }

manifest_package() { tr '\n' ' ' < "$1" | sed -n 's/.*<manifest[^>]*package="\([^"]*\)".*/\1/p'; }

rm -rf "$TARGET/aar" "$TARGET/generated-sources/r"
mkdir -p "$TARGET/aar" "$TARGET/classes" "$TARGET/test-classes/com/android/tools" \
         "$TARGET/generated-sources/r" "$TARGET/assets"

# (build-classpath writes no trailing newline: add one, or `read` drops the last AAR)
{ tr ':' '\n' < "$TARGET/aars-main.txt"; echo; } | sed '/^$/d' > "$TARGET/aars-main.lst"
{ tr ':' '\n' < "$TARGET/aars-all.txt"; echo; }  | sed '/^$/d' | grep -vxF -f "$TARGET/aars-main.lst" > "$TARGET/aars-test.lst" || true

# 1. unzip the AARs; their classes.jar onto the main / test class path
unpack() {  # $1 = aar file, $2 = classes destination; echoes the unpack dir
  local n; n=$(basename "$1" .aar)
  mkdir -p "$TARGET/aar/$n"
  unzip -qo "$1" -d "$TARGET/aar/$n"
  [ -f "$TARGET/aar/$n/classes.jar" ] && unzip -qo "$TARGET/aar/$n/classes.jar" -d "$2"
  for j in "$TARGET/aar/$n"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$2"; done
  echo "$TARGET/aar/$n"
}
MAIN_DIRS=()
while read -r f; do MAIN_DIRS+=("$(unpack "$f" "$TARGET/classes")"); done < "$TARGET/aars-main.lst"
while read -r f; do unpack "$f" "$TARGET/test-classes" >/dev/null; done < "$TARGET/aars-test.lst"

# 2. resource dirs (app first, then libraries in Maven order: first -S wins) and R packages
RES_ARGS=()
PKGS=()
for d in "${MAIN_DIRS[@]}"; do
  has_res=false
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    has_res=true
    # aapt (v1) does not know the AAPT2-only <id name="x"/> (lifecycle 2.3, savedstate 1.1, ...)
    find "$d/res" -path '*/values*/*.xml' -exec \
      sed -i -E 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' {} +
    RES_ARGS+=(-S "$d/res")
  fi
  # a library whose R.txt is non-empty has classes that read <its package>.R
  if $has_res || [ -s "$d/R.txt" ]; then
    PKGS+=("$(manifest_package "$d/AndroidManifest.xml")")
  fi
done
EXTRA=$(printf '%s\n' "${PKGS[@]}" | sed '/^$/d' | sort -u | paste -sd: -)

# 3. aapt: R.java for app + library packages, and the resource apk
ASSETS="$BASEDIR/src/main/assets"; [ -d "$ASSETS" ] || ASSETS="$TARGET/assets"
"$AAPT" package -f -m \
  --auto-add-overlay \
  -M "$MANIFEST" \
  -S "$BASEDIR/src/main/res" \
  "${RES_ARGS[@]}" \
  -A "$ASSETS" \
  -I "$FRAMEWORK_RES" \
  -J "$TARGET/generated-sources/r" \
  --extra-packages "$EXTRA" \
  -F "$TARGET/app.ap_"

# 4. Robolectric binary-resources config
cat > "$TARGET/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$MANIFEST
android_merged_assets=$ASSETS
android_resource_apk=$TARGET/app.ap_
android_custom_package=$(manifest_package "$MANIFEST")
PROPS
