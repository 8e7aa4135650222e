#!/usr/bin/env bash
# Called by the Maven build: unpacks the AARs that it copied to target/aar (their classes into
# target/classes, their res/ for aapt), then has aapt make R for the app, for
# com.garbeno.bangshuxue0201 and for each library's own package, and the resource apk that
# Robolectric loads.
set -e
cd target
res=() pkgs=com.garbeno.bangshuxue0201
for aar in $(find aar -name '*.aar'); do
    dir=${aar%.aar}
    unzip -qo "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d classes -x 'META-INF/*'
    [ -d "$dir/res" ] && res+=(-S "$dir/res")
    pkgs+=:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")
done
mkdir -p generated-sources/r
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk -J generated-sources/r \
    --extra-packages "$pkgs" -F app.ap_
