set -e
mvn -q test-compile dependency:copy-dependencies -DincludeArtifactIds=android-all,monitor -DoutputDirectory=target/d
mkdir -p target/ids/values
awk 'BEGIN{print "<resources>"}END{print "</resources>"}/class [a-z]+ /{t=$5}/ int /{sub(/;/,"",$6);print "<public type=\""t"\" name=\""$4"\" id=\""$6"\"/>"}' src/main/java/com/pritavo/books13450/R.java > target/ids/values/public.xml
aapt package -f -M src/main/AndroidManifest.xml -S target/ids -S src/main/res --auto-add-overlay -I target/d/android-all-*.jar -F target/res.ap_
cd target/test-classes
jar xf ../d/monitor-*.aar classes.jar
jar xf classes.jar
cd ../..
mvn test
