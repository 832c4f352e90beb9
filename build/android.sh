#!/usr/bin/env bash
# Puts the AARs' classes on the class path and links the resources with Debian's aapt into R
# classes and a resource package (target/app.ap_) that Robolectric reads.
# Usage: build/android.sh <target dir> <app package>
set -euo pipefail
target=$1 app=$2
res_apk=/usr/share/android-framework-res/framework-res.apk
unpacked=$target/aar/unpacked

unpack() { # <aar folder> <classes folder>
  for aar in "$1"/*.aar; do
    [ -e "$aar" ] || continue
    dir=$unpacked/$(basename "$aar" .aar)
    [ -d "$dir" ] && continue
    mkdir -p "$dir" "$2"
    unzip -q -o "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -e "$jar" ] && unzip -q -o "$jar" -d "$2" -x 'META-INF/*'
    done
    [ -d "$dir/res" ] || continue
    # aapt v1 does not read some newer resource forms: rewrite the unpacked copies
    find "$dir/res" -name '*.xml' -exec sed -i -E 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' {} +
    find "$dir/res" -path '*/values*' -name '*.xml' -exec perl -0pi -e \
      's#(<attr name="android:[^"]*")\s+format="[^"]*"#$1#g; s#<attr format="[^"]*"\s+(name="android:)#<attr $1#g' {} +
    find "$dir/res" -name '*.xml' -not -path '*/values*' -exec sed -i 's#"@id/#"@+id/#g' {} +
    for f in "$dir"/res/drawable*/avd_show_password.xml "$dir"/res/drawable*/avd_hide_password.xml; do
      [ -e "$f" ] && echo '<shape xmlns:android="http://schemas.android.com/apk/res/android"/>' > "$f"
    done
  done
  return 0
}
unpack "$target/aar/main" "$target/classes"
unpack "$target/aar/test" "$target/test-classes"

stamp=$target/aar/aapt.stamp
inputs=$(find src/main/res src/main/AndroidManifest.xml "$target/aar/main" -newer "$stamp" 2>/dev/null | head -1 || true)
if [ -f "$stamp" ] && [ -z "$inputs" ] && [ -d "$target/generated-sources/r" ]; then
  exit 0
fi

args=() packages=(com.applovin.mediation.adapters.facebook)
for dir in "$unpacked"/*; do
  [ -f "$dir/AndroidManifest.xml" ] || continue
  case "$dir" in *test*|*monitor*|*espresso*) continue ;; esac
  [ -d "$dir/res" ] && args+=(-S "$dir/res")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  if [ -s "$dir/R.txt" ] && [ "$pkg" != androidx.lifecycle.runtime ] && [ "$pkg" != androidx.lifecycle.viewmodel.savedstate ]; then
    packages+=("$pkg")
  fi
done
rm -rf "$target/generated-sources/r"
mkdir -p "$target/generated-sources/r"
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml \
  -S src/main/res "${args[@]}" -I "$res_apk" -J "$target/generated-sources/r" \
  --extra-packages "$(IFS=:; echo "${packages[*]}")" -F "$target/app.ap_"
touch "$stamp"
