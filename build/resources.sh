#!/usr/bin/env bash
# The resource step of the Maven build (see README): puts each unpacked AAR's code on the class path,
# packages the app's resources with every AAR's res/ through Debian's aapt 1, writes the libraries' R
# classes and the config through which Robolectric loads the packaged resources.
set -euo pipefail
cd "$(dirname "$0")/.."
target=target
framework=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$target/classes" "$target/test-classes/com/android/tools" "$target/aar-res" "$target/aar-unpacked"
rm -rf "$target/generated-sources/r"
mkdir -p "$target/generated-sources/r"

res_args=(-S src/main/res)
packages=()
for file in "$target"/aar/*.aar; do
  name=$(basename "$file" .aar)
  aar="$target/aar-unpacked/$name/"
  [ -d "$aar" ] || unzip -qo "$file" -d "$aar"
  # The code: classes.jar and libs/*.jar, unpacked where the class paths read them.
  for jar in "$aar"classes.jar "$aar"libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$target/classes"
  done
  if [ -d "$aar"res ] && [ -n "$(ls -A "$aar"res)" ]; then
    # A copy of res/ with the three aapt2-only constructs rewritten for aapt 1.
    out="$target/aar-res/$name"
    rm -rf "$out"; cp -r "$aar"res "$out"
    find "$out" -path '*/values*/*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
      -e 's#(<attr name="android:[^"]*")\s+format="[^"]*"#\1#g' \
      -e 's#<attr format="[^"]*"\s+(name="android:[^"]*")#<attr \1#g' {} +
    find "$out" -path '*/layout*/*.xml' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
    res_args+=(-S "$out")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar"AndroidManifest.xml | head -n 1)")
  fi
done

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res_args[@]}" -A src/main/assets \
  -I "$framework" -J "$target/generated-sources/r" --extra-packages "$extra" -F "$target/playnook.ap_"
# The app's own R is the committed src/main/java/it/app/playnook/games/R.java.
rm -f "$target/generated-sources/r/it/app/playnook/games/R.java"

root=$(pwd)
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_merged_assets=$root/src/main/assets
android_resource_apk=$root/$target/playnook.ap_
android_custom_package=it.app.playnook.games
PROPS
