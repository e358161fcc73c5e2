#!/usr/bin/env bash
# Compiles the app's res/ together with the res/ of every AAR (exploded under target/aar by the parent POM) with Debian's
# aapt 1 against the API 29 framework-res.apk, and writes
#   target/generated-sources/r/**/R.java   R for the app, its other R packages and every library package, sharing one set of ids
#   target/resources.ap_                    the resource apk (resources.arsc, compiled xml, AndroidManifest.xml, assets)
#   target/generated-test-resources/com/android/tools/test_config.properties   where Robolectric finds the apk and manifest
# Usage: aapt-package.sh <repository root> <build dir>
set -euo pipefail
root=$(cd "${1:?root}" && pwd); build=${2:?build dir}
AAPT=${AAPT:-aapt}
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
command -v "$AAPT" >/dev/null || { echo "aapt not found: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "$FRAMEWORK_RES missing: apt-get install -y android-framework-res" >&2; exit 1; }

manifest=${MANIFEST:-$root/src/main/AndroidManifest.xml}
gen=$build/generated-sources/r
assets=$build/merged-assets
apk=$build/resources.ap_
cfg=$build/generated-test-resources/com/android/tools
patched=$build/aar-res-patched
log=$build/aapt.log
rm -rf "$gen" "$assets" "$patched"; mkdir -p "$gen" "$assets" "$cfg"; : > "$log"

res_args=(); [ -d "$root/src/main/res" ] && res_args=(-S "$root/src/main/res")     # first -S wins: the app overrides its libraries
# the app's own modules that have R classes of their own
extra=(com.xiaomi.common com.norlatix.ucashier cn.jzvd web.free.duokan.com.upgrade com.party.aphrodite.event)
[ -d "$root/src/main/assets" ] && cp -r "$root/src/main/assets/." "$assets/"
while IFS= read -r a; do
  d=$(dirname "$a"); m=$d/AndroidManifest.xml
  [ -f "$m" ] || continue
  pkg=$(tr '\n' ' ' < "$m" | sed -n 's/.*package="\([^"]*\)".*/\1/p')
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    r=$d/res
    # AGP's resource merger rewrites these before aapt sees them; aapt 1 rejects <id name=>, format= on android: attrs,
    # and "@id/x" used above the view that declares it
    if grep -rqE '<id name=|<attr [^>]*(format="[^"]*"[^>]*name="android:|name="android:[^"]*"[^>]*format=)|"@id/' "$d/res"; then
      r=$patched/${d#"$build/aar/"}
      mkdir -p "$r" && cp -r "$d/res/." "$r/"
      find "$r" -path '*/values*' -name '*.xml' -exec sed -E -i \
        -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
        -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' \
        -e 's#<attr name="(android:[^"]+)" format="[^"]*"#<attr name="\1"#g' {} +
      find "$r" -path '*/layout*' -name '*.xml' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
    fi
    res_args+=(-S "$r")
  fi
  if [ -s "$d/R.txt" ] && [ -n "$pkg" ]; then extra+=("$pkg"); fi
  if [ -d "$d/assets" ]; then cp -r "$d/assets/." "$assets/"; fi
done < <(find "$build/aar" -name '*.aar' | sort)

extra_csv=$(printf '%s\n' "${extra[@]}" | sort -u | paste -sd: -)
cmd=("$AAPT" package -f -m --auto-add-overlay --no-crunch
  -M "$manifest" "${res_args[@]}" -A "$assets"
  -I "$FRAMEWORK_RES" -J "$gen" -F "$apk" --extra-packages "$extra_csv")
printf '%q ' "${cmd[@]}" >> "$log"; echo >> "$log"
if ! "${cmd[@]}" >> "$log" 2>&1; then grep -v '^\s*$' "$log" | tail -60 >&2; echo "aapt failed; full log: $log" >&2; exit 1; fi

cat > "$cfg/test_config.properties" <<PROPS
android_resource_apk=$apk
android_merged_manifest=$manifest
android_merged_assets=$assets
android_custom_package=com.valrora.easytoys
PROPS
