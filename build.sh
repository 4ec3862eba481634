#!/bin/sh
set -e
mvn -q test-compile
cd target
unzip -p ~/.m2/repository/androidx/test/monitor/*/*.aar classes.jar | (cd test-classes && jar x)
awk '/class/{t=$5}/int/{printf "com.sytenia.development25666:%s/%s = 0x%x\n",t,$4,$6}' ../src/main/java/com/sytenia/development25666/R.java >ids.txt
aapt2 compile --dir ../src/main/res -o res.zip
aapt2 link -I ~/.m2/repository/org/robolectric/android-all/*/*.jar --manifest ../src/main/AndroidManifest.xml --stable-ids ids.txt -o res.apk res.zip
cd ..
mvn test
