#!/usr/bin/env bash
# Android build steps that Maven has no plugin for: unpack the AARs that copy-dependencies put in
# target/aar, relocate rxlifecycle 0.6.1 to androidx and RxJava 1.3, put every AAR's classes on the
# class path (target/classes), compile the app's and the AARs' resources with Debian's aapt into R
# classes and a resource apk, and tell Robolectric where they are.
# Usage: android.sh TARGET_DIR JARJAR_CLASSPATH ANDROID_ALL_DIR
set -eu
T=$1 JARJAR_CP=$2
cd "$(dirname "$0")/.."
U=$T/aar-unpacked
mkdir -p "$T/classes" "$T/generated-sources/r" "$T/test-classes/com/android/tools"

if [ ! -f "$T/aar.stamp" ] || [ pom.xml -nt "$T/aar.stamp" ]; then
  rm -rf "$U" && mkdir -p "$U"
  for aar in "$T"/aar/*.aar; do
    d=$U/$(basename "$aar" .aar)
    unzip -q -o "$aar" -d "$d"
    # aapt v1 rejects <id name="x"/> in values files
    if [ -d "$d/res" ]; then
      grep -rl '<id name=' "$d/res" 2>/dev/null | xargs -r sed -i 's/<id name="\([^"]*\)"\s*\/>/<item type="id" name="\1"\/>/g' || true
    fi
    case $(basename "$aar") in
      rxlifecycle*)
        printf '%s\n' 'rule android.support.v7.app.** androidx.appcompat.app.@1' \
          'rule android.support.v4.app.** androidx.fragment.app.@1' \
          'rule rx.Completable*CompletableTransformer rx.Completable@1Transformer' > "$U/jarjar.rules"
        java -cp "$JARJAR_CP" org.pantsbuild.jarjar.Main process "$U/jarjar.rules" "$d/classes.jar" "$d/relocated.jar"
        mv "$d/relocated.jar" "$d/classes.jar" ;;
    esac
    [ -f "$d/classes.jar" ] && unzip -q -o "$d/classes.jar" -x 'META-INF/*' -d "$T/classes"
    for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -x 'META-INF/*' -d "$T/classes"; done
  done
  touch "$T/aar.stamp"
fi

packages=() res=()
for d in "$U"/*/; do
  [ -f "$d/AndroidManifest.xml" ] || continue
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)
  [ -n "$p" ] && packages+=("$p")
  [ -d "$d/res" ] && res+=(-S "$d/res")
done
extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)
mkdir -p src/main/assets
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk -A src/main/assets \
  -S src/main/res "${res[@]}" -J "$T/generated-sources/r" --extra-packages "$extra" -F "$T/resources.ap_"

cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_merged_assets=$PWD/src/main/assets
android_custom_package=com.cyrelix.com
PROPS
