#!/usr/bin/env bash
# Runs in Maven's generate-sources phase (pom.xml):
#  1. unpacks each AAR that the dependency plugin copied to target/aars, puts its classes into
#     target/classes (target/test-aar-classes for test-only AARs) and mends its resources for
#     Debian's old aapt;
#  2. runs aapt over src/main/res and every AAR's res: R.java for the app and each library package,
#     and the resource APK that Robolectric reads (target/resources.ap_);
#  3. copies the sources that build/sources.d/*.list name into target/src, which Maven compiles.
#     A list line is a path under src/main/java: a file, a folder (all below it) or a bash glob;
#     a line that starts with '!' leaves that path out again; '#' starts a comment.
#     SOURCES_EXTRA (paths, space-separated) adds paths for one run, to try files before they join.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk

unz() { unzip -qo "$@" || [ $? -eq 11 ]; }   # 11: nothing matched (an empty classes.jar)
mkdir -p $T/classes $T/test-aar-classes $T/unpacked $T/generated-sources/r
# without the list of the AARs' classes, unpack their classes again (so the clean-up below keeps them)
[ -f $T/aar-files.txt ] || rm -f $T/unpacked/*/.classes
for aar in $T/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$T/unpacked/$name
  if [ ! -f "$dir/.done" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -qo "$aar" -d "$dir"
    if [ -d "$dir/res" ]; then
      # Debian's aapt: '@id/' before '@+id/', formats on framework attrs, <id> tags, newer attrs, unitless dimens
      find "$dir/res" -name '*.xml' -print0 | xargs -0 -r sed -i -E \
        -e 's/"@id\//"@+id\//g' \
        -e 's/(<attr )format="[a-z|]+" (name="android:[A-Za-z]+")/\1\2/g' \
        -e 's/(<attr name="android:[A-Za-z]+") format="[a-z|]+"/\1/g' \
        -e 's/<id name="([^"]+)"\s*\/>/<item type="id" name="\1"\/>/g' \
        -e 's/<attr name="android:lStar"\s*\/>//g' -e 's/ android:lStar="[^"]*"//g' \
        -e 's/<dimen name="([^"]+)">([0-9.]+)<\/dimen>/<item name="\1" type="dimen" format="float">\2<\/item>/g'
    fi
    touch "$dir/.done"
  fi
  if [ ! -f "$dir/.classes" ]; then
    for j in "$dir/classes.jar" "$dir"/libs/*.jar; do if [ -f "$j" ]; then
      unz "$j" -d $T/classes '*.class' 'META-INF/*.kotlin_module'
      unzip -Z1 "$j" | grep -E '\.class$|^META-INF/.*\.kotlin_module$' >> $T/aar-files.txt || true
    fi; done
    touch "$dir/.classes"
  fi
done
# the project's classes of an earlier run go, so that a file left out of the lists can't be used stale
sort -u -o $T/aar-files.txt $T/aar-files.txt
( cd $T/classes && find . -type f | sed 's|^\./||' | sort ) | comm -23 - $T/aar-files.txt | sed "s|^|$T/classes/|" | xargs -r rm -f
# AARs that only the tests use: their classes go on the test class path alone
for aar in $T/test-aars/*.aar; do
  [ -f "$T/aars/$(basename "$aar")" ] && continue
  d=$T/test-aar-classes/.$(basename "$aar" .aar)
  [ -d "$d" ] && continue
  mkdir -p "$d"; unzip -qo "$aar" classes.jar -d "$d" && unz "$d/classes.jar" -d $T/test-aar-classes '*.class'
done

# resources: the app's res first, then each library's
res_args=(-S src/main/res)
pkgs=()
for dir in $T/unpacked/*/; do
  [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ] && res_args+=(-S "$dir/res")
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && pkgs+=("$p")
done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
extra="$extra:$(grep -v '^#' build/r-packages.list | grep -v '^$' | paste -sd: -)"
rm -rf $T/generated-sources/r; mkdir -p $T/generated-sources/r
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml "${res_args[@]}" \
  -I "$FRAMEWORK" --extra-packages "$extra" -J $T/generated-sources/r -F $T/resources.ap_
python3 build/c-tools/r-lstar.py $T/generated-sources/r   # android:lStar back in R (see there)

# sources
rm -rf $T/src; mkdir -p $T/src
shopt -s globstar nullglob
( cd src/main/java
  { cat ../../../build/sources.d/*.list; printf '%s\n' ${SOURCES_EXTRA:-}; } | sed 's/#.*//; s/[[:space:]]*$//' | grep -v '^$' > ../../../$T/sources.lines || true
  while read -r line; do
    if [[ $line == '!'* ]]; then
      for p in ${line#!}; do rm -rf "../../../$T/src/$p"; done
    else
      for p in $line; do
        [ -e "$p" ] || { echo "build/sources.d: no such path: $p" >&2; exit 1; }
        cp -r --parents "$p" ../../../$T/src/
      done
    fi
  done < ../../../$T/sources.lines )
echo "prepare: $(find $T/src -name '*.java' -o -name '*.kt' | wc -l) sources in the build"
