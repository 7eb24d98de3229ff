#!/bin/sh -e
# Builds as Android would (classes, resources, R), then tests.
npm ci
mvn -q dependency:copy-dependencies -DoutputDirectory=target/lib
cd target
capacitor=../node_modules/@capacitor/android/capacitor/src/main
packages=
n=0
for library in lib/*.aar $capacitor; do
dir=${library%.aar}
[ -d $library ] || unzip -qo $library -d $dir
[ -f $dir/classes.jar ] && unzip -qo $dir/classes.jar -d classes
[ -d $dir/res ] && aapt2 compile --dir $dir/res -o $((n += 1)).zip
packages=$packages:$(sed -n 's/.*package="\([^"]*\).*/\1/p' $dir/AndroidManifest.xml)
done
aapt2 link -I lib/android-all-* -A $capacitor/assets -A ../src/main/assets --manifest ../src/main/AndroidManifest.xml *.zip --extra-packages ${packages#:} --java gen -o app.ap_
rm gen/com/quamelio/vault/R.java
javac -d classes -cp 'classes:lib/*' $(find gen $capacitor/java -name '*.java')
cd .. && mvn -q test "$@"
