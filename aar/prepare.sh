#!/usr/bin/env bash
# Lays out the libraries that Maven copied to target/libs: every class (from jars, and from each AAR's
# classes.jar) goes into target/libs.jar; each AAR's resources are linked with the app's own by Debian's
# aapt into target/app.ap_ (the resource table Robolectric reads) and target/gen (R.java for the app and
# each library).
set -euo pipefail
cd "$(dirname "$0")/target"
rm -rf jars res gen app.ap_ && mkdir -p jars res gen
sources=(-S ../../src/main/res)
packages=()
for lib in libs/*; do
  name=$(basename "${lib%.*}")
  case "$lib" in
    *.jar) cp "$lib" "jars/$name.jar" ;;
    *.aar)
      unzip -q -o "$lib" classes.jar -d "aar-$name" 2>/dev/null && mv "aar-$name/classes.jar" "jars/$name.jar"
      rm -rf "aar-$name"
      unzip -q -o "$lib" 'res/*' -d "res/$name" 2>/dev/null || true
      if [ -d "res/$name/res" ]; then
        # Debian's aapt reads <item type="id"> but not the newer <id> element, nor a format given again to
        # a framework attribute, nor a layout naming an id that only a later view declares.
        find "res/$name/res" -name '*.xml' -path '*values*' -exec sed -i -E \
          -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
          -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' {} +
        find "res/$name/res" -name '*.xml' -path '*layout*' -exec sed -i 's#"@id/#"@+id/#g' {} +
        sources+=(-S "res/$name/res")
      fi
      pkg=$(unzip -p "$lib" AndroidManifest.xml | grep -oE 'package="[^"]+"' | head -1 | cut -d'"' -f2)
      packages+=("$pkg") ;;
  esac
done
rm -rf merged && mkdir merged
for jar in jars/*.jar; do (cd merged && unzip -q -o "../$jar" && rm -rf META-INF); done
rm -f libs.jar && (cd merged && zip -q -r ../libs.jar .)
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m -M ../../src/main/AndroidManifest.xml -A ../../src/main/assets "${sources[@]}" --auto-add-overlay \
  -I /usr/share/android-framework-res/framework-res.apk -J gen -F app.ap_ --extra-packages "$extra"
