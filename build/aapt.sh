#!/usr/bin/env bash
# Run by Maven in target/: unpacks the AARs into classes, makes every R with aapt and points
# Robolectric at the resource apk.
set -euo pipefail
shopt -s nullglob
mkdir -p classes generated-sources/r test-classes/com/android/tools && cd aars
for aar in *.aar; do mkdir -p "${aar%.aar}" && (cd "${aar%.aar}" && jar xf "../$aar"); done
for jar in */classes.jar */libs/*.jar; do (cd ../classes && jar xf "../aars/$jar"); done
# aapt v1 refuses a format on android: attributes (constraintlayout 2.x declares them).
sed -i -E 's/<attr format="[a-z|]*" name="android:/<attr name="android:/g' */res/values/values.xml
res=() packages=()
for dir in */res; do res+=(-S "$dir"); packages+=("$(sed -nE 's/.*package="([^"]+)".*/\1/p' "${dir%res}AndroidManifest.xml")"); done
app=../../src/main
aapt package -f -m --auto-add-overlay -I /usr/share/android-framework-res/framework-res.apk -M $app/AndroidManifest.xml -A $app/assets -S $app/res "${res[@]}" -J ../generated-sources/r -F ../resources.ap_ --extra-packages "$(IFS=:; echo "${packages[*]}")"
javac -d ../classes $(find ../generated-sources/r -name '*.java')
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\n' "$(realpath $app/AndroidManifest.xml)" "$(realpath ../resources.ap_)" > ../test-classes/com/android/tools/test_config.properties
