#!/usr/bin/env bash
# Unpacks each AAR beside it and merges the classes into one jar for the app module's class path.
set -e
cd target/aar
rm -rf classes merged && mkdir -p classes
for f in *.aar; do
  d=${f%.aar}
  rm -rf "$d" && mkdir "$d"
  unzip -qo "$f" 'classes.jar' 'AndroidManifest.xml' 'res/*' -d "$d" 2>/dev/null || true
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d classes
done
jar cf classes.jar -C classes .
