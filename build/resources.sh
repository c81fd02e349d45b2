#!/bin/bash
# Unpacks the AAR dependencies (classes onto the class paths, resources for aapt),
# patches library resources written for aapt2 so Debian's aapt v1 reads them,
# generates R with aapt and hands the packed resources to Robolectric.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FW=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/classes $T/test-classes $T/aar-res $T/generated-sources/aapt

# 1. AAR classes and resources (once per dependency set)
STAMP=$T/aar-res/.stamp
LIST=$(cd $T/aars && find . -name '*.aar' | sort)
if [ ! -f $STAMP ] || [ "$(cat $STAMP)" != "$LIST" ]; then
  rm -rf $T/aar-res/*
  for aar in $LIST; do
    scope=$(echo "$aar" | cut -d/ -f2)
    name=$(basename "$aar" .aar)
    out=$T/classes; [ "$scope" = test ] && out=$T/test-classes
    tmp=$T/aar-tmp/$name; rm -rf "$tmp"; mkdir -p "$tmp"
    unzip -q -o "$T/aars/$aar" -d "$tmp"
    for jar in "$tmp"/classes.jar "$tmp"/libs/*.jar; do
      [ -f "$jar" ] && unzip -q -o "$jar" -d "$out"
    done
    if [ "$scope" != test ] && [ -d "$tmp/res" ] && [ -n "$(ls -A "$tmp/res")" ]; then
      mkdir -p "$T/aar-res/$name"
      cp -r "$tmp/res" "$T/aar-res/$name/res"
      pkg=$(grep -o 'package="[^"]*"' "$tmp/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
      echo "$pkg" > "$T/aar-res/$name/package"
    fi
  done
  rm -rf $T/aar-tmp
  # aapt v1 patches of library resources (never the app's own)
  find $T/aar-res -maxdepth 3 -type d -regex '.*-v3[0-9]\(-.*\)?$' -exec rm -rf {} +
  find $T/aar-res -name '*.xml' -print0 | xargs -0 sed -i -E \
    -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
    -e 's#(<attr name="android:[^"]*") format="[^"]*"#\1#g' \
    -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' \
    -e 's#"@id/#"@+id/#g' \
    -e 's#android:lStar#android_lStar#g' \
    -e 's#<dimen name="([^"]*)">([0-9.]+%)</dimen>#<item type="dimen" format="fraction" name="\1">\2</item>#g'
  mkdir -p $T/aar-res/zz-lstar/res/values
  echo '<resources><attr name="android_lStar" format="float"/></resources>' > $T/aar-res/zz-lstar/res/values/attrs.xml
  echo "$LIST" > $STAMP
fi

# 2. R classes and packed resources
RES_ARGS=(-S src/main/res)
PKGS=()
for d in $T/aar-res/*/; do
  RES_ARGS+=(-S "${d}res")
  [ -f "${d}package" ] && PKGS+=("$(cat "${d}package")")
done
[ -n "$(find stubs/res -mindepth 1 -maxdepth 1 -type d 2>/dev/null)" ] && RES_ARGS+=(-S stubs/res)
EXTRA=$(printf '%s\n' "${PKGS[@]}" $(cat build/extra-packages 2>/dev/null) | sort -u | grep -v '^com.quarolin.agent$' | paste -sd: -)
rm -rf $T/generated-sources/aapt/*
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -I $FW "${RES_ARGS[@]}" \
  $( [ -d src/main/assets ] && echo "-A src/main/assets" ) \
  -J $T/generated-sources/aapt --extra-packages "$EXTRA" -F $T/resources.ap_

# 3. Robolectric's view of the resources
mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=com.quarolin.agent
PROPS
