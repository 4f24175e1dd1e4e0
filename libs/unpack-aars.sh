#!/bin/sh
# Unpacks each AAR that Maven copied to target/aar-files into target/aar/<artifactId>/, once, and writes
# the few res/values forms that Debian's aapt (API 29) can't read the way it reads them:
#  - <id name="x"/> (newer AAPT2 output) as <item type="id" name="x"/>;
#  - a format on a framework attribute inside a styleable (constraintlayout 2.1) dropped: the framework defines it;
#  - android:lStar (API 31, in androidx.core's ColorStateListItem) as the local attribute android_lStar, so that
#    R.styleable.ColorStateListItem_android_lStar, which core reads, still exists. The code needs core >= 1.9
#    (ContextCompat.registerReceiver with flags, MenuProvider), and every such core declares android:lStar.
set -e
cd "$1"
for f in aar-files/*.aar; do
  n=$(basename "$f" .aar)
  [ -d "aar/$n" ] && continue
  mkdir -p "aar/$n"
  unzip -qo "$f" -d "aar/$n"
  [ -d "aar/$n/res" ] || continue
  find "aar/$n/res" -path '*/values*/*.xml' -exec sed -i -E \
    -e 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[a-z|]+" name="(android:[A-Za-z]+)"\s*/>#<attr name="\1"/>#g' \
    -e 's#<attr name="android:lStar"\s*/>#<attr name="android_lStar" format="float"/>#g' {} +
done
