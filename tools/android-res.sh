#!/usr/bin/env bash
# Run by Maven (exec-maven-plugin, generate-sources) after dependency:copy-dependencies has put
# every AAR in target/android/aars/<group path>/<artifact>/<version>/.
#  1. apt-installs Debian's aapt + android-framework-res if missing (root, as on CI);
#  2. unzips each AAR and its classes.jar + libs/*.jar into target/classes (the class path);
#  3. one aapt run over the app's res/ and every AAR's res/: the main R class in <R package>,
#     the same R in each extra app package and each library package with resources
#     (--extra-packages), and the binary resource apk that Robolectric reads.
# Usage: android-res.sh <basedir> <build dir> <R package> [<extra packages a:b:c>]
set -euo pipefail
base=$1 build=$2 app_pkg=$3 app_extra=${4:-}
fw=/usr/share/android-framework-res/framework-res.apk
out=$build/android

if ! command -v aapt >/dev/null 2>&1 || [ ! -f "$fw" ]; then
  echo "android-res: installing aapt and android-framework-res with apt-get" >&2
  export DEBIAN_FRONTEND=noninteractive
  apt-get install -y -qq aapt android-framework-res >/dev/null \
    || { apt-get update -qq && apt-get install -y -qq aapt android-framework-res >/dev/null; }
fi

mkdir -p "$build/classes" "$out/aars"
res_args=(-S "$base/src/main/res")   # first -S wins: app resources override library ones
pkgs=()
[ -n "$app_extra" ] && IFS=: read -r -a pkgs <<<"$app_extra"
while read -r aar; do
  dir=${aar%.aar}
  rm -rf "$dir" && unzip -qo "$aar" -d "$dir"
  for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$build/classes"
  done
  # an AndroidX AAR's res are those of its support-library twin: only its R is made, from those
  [ -d "$dir/res" ] && [[ $aar != "$out/aars/androidx/"* ]] && res_args+=(-S "$dir/res")
  if [ -s "$dir/R.txt" ]; then
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
    [ -n "$pkg" ] && [ "$pkg" != "$app_pkg" ] && pkgs+=("$pkg")
  fi
done < <(find "$out/aars" -name '*.aar' | sort)
extra=$(IFS=:; echo "${pkgs[*]}")

rm -rf "$build/generated-sources/r"
mkdir -p "$build/generated-sources/r"
asset_args=()
[ -d "$base/src/main/assets" ] && asset_args=(-A "$base/src/main/assets")
aapt package -f -m --auto-add-overlay \
  -M "$base/src/main/AndroidManifest.xml" \
  -I "$fw" \
  "${res_args[@]}" "${asset_args[@]}" \
  -J "$build/generated-sources/r" \
  --custom-package "$app_pkg" \
  ${extra:+--extra-packages "$extra"} \
  -F "$out/resources.ap_"
# the app's sources carry their own Manifest class
rm -f "$build/generated-sources/r/${app_pkg//.//}/Manifest.java"
