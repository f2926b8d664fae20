# Builds the app, links its resources at the ids R.java gives them, and runs its test under Robolectric.
set -e
mvn -q test-compile
m=~/.m2/repository
awk -F'[ =;]+' '/class/{t=$(NF-1)} /int /{print "com.sellerex.books23023:" t "/" $5 " = " $6}' src/main/java/com/sellerex/books23023/R.java >target/ids
aapt2 compile --dir src/main/res -o target/res.zip
aapt2 link -I $m/org/robolectric/android-all/14-robolectric-10818077/*.jar --manifest src/main/AndroidManifest.xml --stable-ids target/ids -o target/app.ap_ target/res.zip
(cd target/test-classes && unzip -p $m/androidx/test/monitor/1.8.0/*.aar classes.jar | jar x)
mvn test
