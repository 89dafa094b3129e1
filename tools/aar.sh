#!/usr/bin/env bash
# AAR handling that Maven has no plugin for.
#   aar.sh classes AAR_DIR OUT_DIR      unzips each AAR's classes.jar and libs/*.jar into OUT_DIR
#   aar.sh res AAR_DIR WORK_DIR MANIFEST RES_DIR GEN_DIR AP_FILE
#                                       runs Debian's aapt over the app's res and every AAR's res:
#                                       R.java for the app and each library package, and the .ap_
set -euo pipefail
cmd=$1; aars=$2
case "$cmd" in
classes)
  out=$3; mkdir -p "$out"; tmp=$(mktemp -d)
  for aar in "$aars"/*.aar; do
    [ -e "$aar" ] || continue
    rm -rf "$tmp"/*; unzip -q -o "$aar" 'classes.jar' 'libs/*.jar' -d "$tmp" 2>/dev/null || true
    for jar in "$tmp"/classes.jar "$tmp"/libs/*.jar; do
      [ -e "$jar" ] && unzip -q -o "$jar" -d "$out"
    done
  done
  rm -rf "$tmp" ;;
res)
  work=$3; manifest=$4; res=$5; gen=$6; ap=$7
  rm -rf "$work"; mkdir -p "$work" "$gen"
  args=(); pkgs=()
  for aar in "$aars"/*.aar; do
    name=$(basename "$aar" .aar); dir="$work/$name"
    unzip -q -o "$aar" 'AndroidManifest.xml' 'res/*' -d "$dir" 2>/dev/null || true
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
    [ -d "$dir/res" ] && args+=(-S "$dir/res")
  done
  extra=$(IFS=:; echo "${pkgs[*]}")
  aapt package -f -m --auto-add-overlay -M "$manifest" \
    -I /usr/share/android-framework-res/framework-res.apk \
    -S "$res" "${args[@]}" --extra-packages "$extra" -J "$gen" -F "$ap" ;;
esac
