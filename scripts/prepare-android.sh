#!/usr/bin/env bash
# The Android part of the build, run by Maven before the compilers:
#  1. the source set: src/main/java and stubs/java, less the paths in sources-outside-build.txt;
#  2. the classes of every AAR on the class paths (main AARs into classes/, test AARs into test-classes/);
#  3. the resources: the libraries' res, mended where Debian's aapt (v1) can't read them, linked with src/main/res
#     against the API-29 framework; R for the app (final ids) and for each library package (non-final ids);
#     the resource apk with src/main/assets, and Robolectric's test_config.properties.
# Arguments: the build folder; (optional) a comma-separated list of listed paths to take in anyway; (optional) a
# comma-separated list of further paths to leave out of this build.
set -euo pipefail
T=$(realpath -m "$1")
EXTRA=${2:-}
LEAVE=${3:-}
ROOT=$(pwd)
FW=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$T"

if ! command -v aapt >/dev/null || [ ! -f "$FW" ]; then
  echo "prepare-android: Debian's aapt and android-framework-res are needed: apt-get install -y aapt android-framework-res unzip" >&2
  exit 1
fi

# 1. Source set
rm -rf "$T/app-src"
mkdir -p "$T/app-src"
cp -a src/main/java/. "$T/app-src/"
[ -d stubs/java ] && cp -a stubs/java/. "$T/app-src/"
# a line names a path left out; a line "!path" takes a path under one of those back in
IFS=',' read -r -a extra <<< "$EXTRA"
# (the lines of a paragraph headed "# Staying out" stay out even of a build that takes paths in)
back=()
staying=
while IFS= read -r line || [ -n "$line" ]; do
  case "$line" in "# Staying out"*) staying=1 ;; "") staying= ;; esac
  line=${line%%#*}
  line=$(echo "$line" | xargs)
  [ -z "$line" ] && continue
  if [[ "$line" == '!'* ]]; then back+=("${line#!}"); continue; fi
  skip=
  [ -z "$staying" ] && for e in "${extra[@]:-}"; do [ -n "$e" ] && [[ "$line" == "$e"* ]] && skip=1; done
  [ -n "$skip" ] && continue
  rel=${line#src/main/java/}; rel=${rel#stubs/java/}
  # shellcheck disable=SC2086
  rm -rf "$T/app-src/"$rel
done < sources-outside-build.txt
for b in "${back[@]:-}"; do
  [ -n "$b" ] && [ -e "$b" ] || continue
  rel=${b#src/main/java/}; rel=${rel#stubs/java/}
  if [ -d "$b" ]; then
    mkdir -p "$T/app-src/$rel"; cp -a "$b/." "$T/app-src/$rel/"
  else
    mkdir -p "$(dirname "$T/app-src/$rel")"; cp -a "$b" "$T/app-src/$rel"
  fi
done

IFS=',' read -r -a leave <<< "$LEAVE"
for l in "${leave[@]:-}"; do
  [ -n "$l" ] || continue
  rel=${l#src/main/java/}; rel=${rel#stubs/java/}
  rm -rf "$T/app-src/$rel"
done

# 2. AAR classes
extract_aars() { # $1 folder of .aar files, $2 class output folder
  local src=$1 out=$2
  [ -d "$src" ] || return 0
  mkdir -p "$out" "$T/aar"
  for aar in "$src"/*.aar; do
    [ -e "$aar" ] || continue
    local name dir
    name=$(basename "$aar" .aar)
    [ "$src" != "$T/aars/main" ] && [ -e "$T/aars/main/$name.aar" ] && continue
    dir="$T/aar/$name"
    if [ ! -f "$dir/.extracted" ] || [ ! -f "$out/.aar2-$name" ]; then
      rm -rf "$dir"; mkdir -p "$dir"
      unzip -q -o "$aar" -d "$dir"
      [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d "$out" -x 'META-INF/*.MF' 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' 'META-INF/*.version' 'META-INF/proguard/*' 'META-INF/services/*' >/dev/null 2>&1 || true
      for j in "$dir"/libs/*.jar; do [ -e "$j" ] && unzip -q -o "$j" -d "$out" -x 'META-INF/*.MF' 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' 'META-INF/*.version' 'META-INF/proguard/*' 'META-INF/services/*' >/dev/null 2>&1 || true; done
      touch "$dir/.extracted" "$out/.aar2-$name"
    fi
  done
}
extract_aars "$T/aars/main" "$T/classes"
extract_aars "$T/aars/test" "$T/test-classes"

# 3. Resources
RES="$T/aar-res"
mkdir -p "$RES"
packages=("in.anshul.libray")
resdirs=()
for aar in "$T"/aars/main/*.aar; do
  [ -e "$aar" ] || continue
  name=$(basename "$aar" .aar)
  dir="$T/aar/$name"
  pkg=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  if [ -d "$dir/res" ] || [ -s "$dir/R.txt" ]; then packages+=("$pkg"); fi
  [ -d "$dir/res" ] || continue
  out="$RES/$name"
  if [ ! -f "$RES/.mended-$name" ]; then
    rm -rf "$out"; mkdir -p "$out"
    cp -a "$dir/res/." "$out/"
    # the pre-AndroidX support libraries: AndroidX defines their values again, so only their files are linked
    case "$name" in appcompat-v7-*|support-compat-*|support-core-ui-*) rm -rf "$out"/values* ;; esac
    # resources for API 30 and newer: the API-29 framework doesn't know their attributes
    find "$out" -maxdepth 1 -type d -regex '.*-v\(3[0-9]\|[4-9][0-9]\)\(-.*\)?$' -exec rm -rf {} +
    find "$out" -name '*.xml' -path '*/values*' -exec sed -i -E \
      -e 's#<id name="([^"]*)" */>#<item type="id" name="\1"/>#g' \
      -e 's#(<attr name="android:[^"]*") format="[^"]*"#\1#g' \
      -e 's#<attr format="[^"]*" (name="android:[^"]*")#<attr \1#g' \
      -e 's#<attr name="android:lStar"/>#<attr name="android_lStar" format="float"/>#g' -e '/<item name="android:lStar"/d' {} +
    find "$out" -name '*.xml' -path '*/layout*' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
    touch "$RES/.mended-$name"
  fi
  resdirs+=(-S "$out")
done

inputs=$( { find src/main/res src/main/assets src/main/AndroidManifest.xml -type f -printf '%p %s %T@\n' 2>/dev/null || true; echo "${packages[*]}"; ls -a "$RES"; } | sort | md5sum | cut -d' ' -f1)
if [ ! -f "$T/r/.inputs" ] || [ "$(cat "$T/r/.inputs")" != "$inputs" ]; then
  rm -rf "$T/r"; mkdir -p "$T/r/lib" "$T/r/app"
  assets=()
  [ -d src/main/assets ] && assets=(-A src/main/assets)
  extra_pkgs=$(printf '%s\n' "${packages[@]}" | sort -u | grep -v '^pl\.cysator\.answer$' | paste -sd: -)
  common=(package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml -I "$FW" -S src/main/res "${resdirs[@]}")
  quiet() { "$@" 2>&1 | { grep -v 'nothing matches overlay file\|skipping file' || true; }; return "${PIPESTATUS[0]}"; }
  quiet aapt "${common[@]}" "${assets[@]}" -F "$T/resources.ap_" -J "$T/r/lib" --non-constant-id --extra-packages "$extra_pkgs"
  quiet aapt "${common[@]}" -J "$T/r/app"
  rm -f "$T/r/lib/pl/cysator/answer/R.java"
  echo "$inputs" > "$T/r/.inputs"
fi
cp -a "$T/r/lib/." "$T/app-src/"
cp -a "$T/r/app/." "$T/app-src/"

mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$ROOT/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=pl.cysator.answer
EOF
