set -e
npm install
java -jar /usr/share/java/ivy.jar -ivy ivy.xml -retrieve 'target/lib/[artifact]-[revision].[ext]'
C=node_modules/@capacitor/android/capacitor/src/main
L=target/lib
CP=$L/*
for a in $L/*.aar; do
  d=${a%.aar}
  unzip -qo $a -d $d
  [ -d $d/res ] && S="$S -S $d/res"
  P=$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)
  CP=$CP:$d/classes.jar
done
sed -i 's/<id name=/<item type="id" name=/' $L/*/res/values/values.xml
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res -S $C/res $S -A src/main/assets -A $C/assets \
  -I $L/android-all-*.jar -J $L --custom-package com.getcapacitor.android --extra-packages ${P#:} -F target/app.ap_
javac -d target/classes -cp "$CP" $(find $L $C/java src -name '*.java')
java -cp "target/classes:src/test/resources:$CP" org.junit.runner.JUnitCore com.telvatix.MainActivityTest
