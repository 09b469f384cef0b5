#!/bin/bash
# Run by the pom: AARs onto the class path, R and resources.ap_ by aapt, Robolectric's config.
set -e
cd target
res=() pkgs=()
for a in aar/*.aar; do
  d=x/$(basename $a .aar)
  mkdir -p $d && unzip -qo $a -d $d
  case $a in aar/androidx.test*) out=test-classes ;; *) out=classes ;; esac
  [ -f $d/classes.jar ] && unzip -qo $d/classes.jar -d $out
  if [ -d $d/res ]; then
    sed -i 's#<id name="\([^"]*\)"\s*/>#<item type="id" name="\1"/>#g' $d/res/values*/*.xml 2>/dev/null || true
    res+=(-S $d/res)
  fi
  pkgs+=($(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml))
done
mkdir -p r test-classes/com/android/tools
aapt package -f -m --auto-add-overlay -I /usr/share/android-framework-res/framework-res.apk \
  -M ../src/main/AndroidManifest.xml -S ../src/main/res "${res[@]}" -A ../src/main/assets \
  --custom-package com.yt.translate.trip --extra-packages $(IFS=:; echo "${pkgs[*]}") \
  -J r -F resources.ap_
javac -nowarn -d classes $(find r -name R.java)
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=com.yt.translate.trip\n' \
  "$(realpath ../src/main/AndroidManifest.xml)" "$PWD/resources.ap_" > test-classes/com/android/tools/test_config.properties
