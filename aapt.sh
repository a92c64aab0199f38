#!/bin/sh
# Unpacks the AARs, their classes into target/classes, and makes R and the resource apk with aapt.
set -e
cd target
mkdir -p aar classes r
res=
for a in *.aar; do
  d=aar/${a%.aar}
  unzip -qo $a -d $d
  unzip -qo $d/classes.jar -d classes
  [ ! -d $d/res ] || res="$res -S $d/res"
done
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res $res -A ../src/main/assets \
  -I /usr/share/android-framework-res/framework-res.apk -J r -F rimador.apk \
  --extra-packages android.support.v7.appcompat:android.support.compat:android.support.coordinatorlayout
