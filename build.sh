set -e
mvn -q test-compile
mkdir -p target/res/values
awk 'BEGIN{print "<resources>"}/class [a-z]/{t=$5}/ int /{t=="style"&&gsub("_",".",$4);print "<public type=\""t"\" name=\""$4"\" id=\""$6+0"\"/>"}END{print "</resources>"}' src/main/java/com/ralsalin/ralsalin/R.java >target/res/values/public.xml
M=$HOME/.m2/repository
aapt package -f -M src/main/AndroidManifest.xml -S target/res -S src/main/res -F target/resources.ap_ -I $M/org/robolectric/android-all/14-*/*.jar
unzip -p $M/androidx/test/monitor/*/*.aar classes.jar | (cd target/test-classes; jar x)
mvn -q test
