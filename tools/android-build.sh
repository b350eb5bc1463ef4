#!/usr/bin/env bash
# Build step for Maven (called by antrun at generate-sources): unpacks the AARs that Maven copied,
# stages the sources that are not on build-excludes.txt, runs Debian's aapt for R and the resource APK,
# and writes Robolectric's test_config.properties. Usage: android-build.sh <basedir> <build dir> <android-all jar>
set -euo pipefail
base=$1; out=$2; androidall=$3
cd "$base"
FW=/usr/share/android-framework-res/framework-res.apk

# 1. AARs: one folder each, classes into aar-classes / aar-test-classes (never into classes/).
unpack() { # $1 = main|test, $2 = classes folder
  local list="$out/aar-files/$1.list" have
  have=$(ls "$out/aar-files/$1" 2>/dev/null | sort || true)
  if [ ! -f "$list" ] || [ "$have" != "$(cat "$list")" ]; then
    rm -rf "$out/aar/$1" "$2"; mkdir -p "$out/aar/$1" "$2"
    for a in "$out/aar-files/$1"/*.aar; do
      [ -e "$a" ] || continue
      d="$out/aar/$1/$(basename "$a" .aar)"; mkdir -p "$d"
      unzip -qo "$a" -d "$d"
      # old support library (pom: aar-support, named by group): classes only, never over an AndroidX copy of one;
      # its res would clash with AndroidX's in aapt, which still writes its R from the AndroidX resources of the same names
      o=-o; case $(basename "$a") in com.android.support.*|android.arch.*) o=-n; rm -rf "$d/res";; esac
      [ -f "$d/classes.jar" ] && unzip -q $o "$d/classes.jar" -d "$2" -x 'META-INF/MANIFEST.MF'
      for j in "$d"/libs/*.jar; do [ -e "$j" ] && unzip -qo "$j" -d "$2" -x 'META-INF/MANIFEST.MF'; done
      # aapt1 can't read some newer AAR resources (BUILD-NOTES §4)
      if [ -d "$d/res" ]; then
        find "$d/res" -name '*.xml' -print0 | xargs -0 -r perl -0pi -e '
          s/<attr format="[^"]*" name="(android:[^"]*)"\s*\/>/<attr name="$1"\/>/g;
          s/<attr name="(android:[^"]*)" format="[^"]*"\s*\/>/<attr name="$1"\/>/g;
          s/<id name="([^"]*)"\s*\/>/<item type="id" name="$1"\/>/g;'
        [ -d "$d/res/layout" ] && find "$d/res" -path '*/layout*/*.xml' -print0 | xargs -0 -r perl -pi -e 's/"\@id\//"\@+id\//g'
      fi
    done
    echo "$have" > "$list"
  fi
}
unpack main "$out/aar-classes"
unpack test "$out/aar-test-classes"

# 2. android-all without Kotlin 1.9 module files (kotlinc 1.7 stops on them).
if [ ! -f "$out/android-all-nokt.jar" ] || [ "$androidall" -nt "$out/android-all-nokt.jar" ]; then
  cp "$androidall" "$out/android-all-nokt.jar"
  zip -qd "$out/android-all-nokt.jar" 'META-INF/*.kotlin_module' >/dev/null || true
fi

# 3. Sources: src/main/java less build-excludes.txt, plus stubs/java.
rm -rf "$out/staged-src"; mkdir -p "$out/staged-src"
(cd src/main/java && find . -type f \( -name '*.kt' -o -name '*.java' \) | sed 's|^\./||' | sort) > "$out/all-src.txt"
grep -v '^\s*#' build-excludes.txt | sed '/^\s*$/d' | sort > "$out/excl.txt" || true
comm -23 "$out/all-src.txt" "$out/excl.txt" > "$out/built-src.txt"
(cd src/main/java && tar cf - -T "$out/built-src.txt") | (cd "$out/staged-src" && tar xf -)
[ -d stubs/java ] && cp -r stubs/java/. "$out/staged-src/"

# 4. aapt: R for the app and every library package, and the resource APK for Robolectric.
stamp="$out/android/resources.ap_"
if [ ! -f "$stamp" ] || [ -n "$(find src/main/res src/main/AndroidManifest.xml pom.xml "$out/aar-files/main.list" -newer "$stamp" 2>/dev/null | head -1)" ]; then
  mkdir -p "$out/android" "$out/generated-sources/aapt"
  rm -rf "$out/generated-sources/aapt"/*
  S=(-S src/main/res); pk=""
  for d in "$out"/aar/main/*/; do
    [ -d "$d/res" ] && S+=(-S "$d/res")
    if [ -d "$d/res" ] || [ -s "$d/R.txt" ]; then
      p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
      [ -n "$p" ] && pk="$pk:$p"
    fi
  done
  pk="${pk#:}:io.rong.imlib:cn.sharesdk:com.zhihu.matisse"
  aapt package -f -m --auto-add-overlay --no-version-vectors \
    --min-sdk-version 21 --target-sdk-version 34 \
    -M src/main/AndroidManifest.xml -I "$FW" "${S[@]}" \
    $( [ -d src/main/assets ] && echo "-A src/main/assets" ) \
    --extra-packages "$pk" -J "$out/generated-sources/aapt" -F "$stamp"
  cp src/main/AndroidManifest.xml "$out/android/AndroidManifest.xml"
fi

# 5. Robolectric's wiring.
mkdir -p "$out/test-classes/com/android/tools"
cat > "$out/test-classes/com/android/tools/test_config.properties" <<P
android_merged_manifest=$out/android/AndroidManifest.xml
android_resource_apk=$out/android/resources.ap_
android_custom_package=com.galletix.xianzaikan
P
