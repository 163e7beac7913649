#!/usr/bin/env bash
# Run by Maven (initialize): unpacks the AARs, makes the surah assets from the npm package quran-json,
# compiles the resources and assets with Debian's aapt into R classes and the resource table, and
# writes the properties through which Robolectric finds them.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target; G=$T/generated; A=$T/aars
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk

# 1. AARs: classes into target/classes (Maven puts no AAR on a class path), res folders
#    (aapt v1 rejects <id name=...>) and packages for R.
fresh=0; [ -d $T/classes/androidx ] || fresh=1
mkdir -p $A/x $T/classes
for f in $A/*.aar; do
  d=$A/x/$(basename "$f" .aar)
  [ -d "$d" ] && [ $fresh = 0 ] && continue
  mkdir -p "$d"; unzip -qo "$f" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d $T/classes; done
  if [ -d "$d/res" ]; then grep -rl '<id name=' "$d/res" | xargs -r sed -i 's/<id name=/<item type="id" name=/g' || true; fi
done

# 2. Assets: duaa.txt from src/main/assets, N.txt (one ayah a line) from quran-json 3.1.2.
mkdir -p $G/assets $T/npm
cp src/main/assets/* $G/assets/
if [ ! -f $G/assets/114.txt ]; then
  (cd $T/npm && { ls quran-json-3.1.2.tgz >/dev/null 2>&1 || npm pack --silent quran-json@3.1.2 >/dev/null; } \
     && tar xzf quran-json-3.1.2.tgz)
  node -e '
    const fs = require("fs");
    for (let n = 1; n <= 114; n++) {
      const c = JSON.parse(fs.readFileSync(process.argv[1] + "/" + n + ".json", "utf8"));
      fs.writeFileSync(process.argv[2] + "/" + n + ".txt", c.verses.map(v => v.text).join("\n") + "\n");
    }' $T/npm/package/dist/chapters $G/assets
fi

# 3. Resources: one aapt call makes the table and R for the app and every library package.
RES=(-S src/main/res); PKGS=()
for d in $A/x/*/; do
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    RES+=(-S "$d/res")
    PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
rm -rf $G/r; mkdir -p $G/r
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml "${RES[@]}" \
  -A $G/assets -I $FRAMEWORK -J $G/r --extra-packages "$(IFS=:; echo "${PKGS[*]}")" -F $T/resources.ap_

# 4. Where Robolectric finds the manifest, assets and resource table.
mkdir -p $G/test-config/com/android/tools
cat > $G/test-config/com/android/tools/test_config.properties <<P
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/$G/assets
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=com.evbevia.myquran
P
