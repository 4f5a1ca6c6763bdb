# Links src/main/res and the manifest with aapt2 for Robolectric, keeping the ids of R.java.
# Maven runs it with the android-all jar and the androidx.test:monitor AAR.
set -e
mkdir -p target/test-classes/com/android/tools
awk '/static final class/ { t = $5 } /static int/ { n = $4; if (t == "style") gsub("_", ".", n); print "com.quabebex.harvesthub:" t "/" n " = " substr($6, 1, 10) }' \
  src/main/java/com/quabebex/harvesthub/R.java > target/ids.txt
aapt2 compile --dir src/main/res -o target/res.zip
aapt2 link -o target/app.ap_ -I "$1" --manifest src/main/AndroidManifest.xml --stable-ids target/ids.txt target/res.zip
echo "android_resource_apk=$PWD/target/app.ap_" > target/test-classes/com/android/tools/test_config.properties
cd target && jar xf "$2" classes.jar
