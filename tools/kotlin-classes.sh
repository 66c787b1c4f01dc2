#!/usr/bin/env bash
# For tools/fixpoint.py: compiles the .kt files that excluded-sources.txt lets in (target/build-src)
# and those in stubs/ into target/kotlin-classes, with Kotlin and its Compose plugin from the local
# Maven repository (as the pom does), reading the Java beside them. Usage: kotlin-classes.sh CLASSPATH
set -euo pipefail
cd "$(dirname "$0")/.."
R=${MAVEN_REPO:-$HOME/.m2/repository}
K=2.0.21
kc=$(find "$R/org/jetbrains/kotlin/kotlin-compiler/$K" "$R/org/jetbrains/kotlin/kotlin-stdlib/$K" \
  "$R/org/jetbrains/kotlin/kotlin-script-runtime/$K" "$R/org/jetbrains/kotlin/kotlin-reflect" \
  "$R/org/jetbrains/intellij/deps/trove4j" "$R/org/jetbrains/kotlinx/kotlinx-coroutines-core-jvm" \
  "$R/org/jetbrains/annotations/13.0" -name '*.jar' ! -name '*sources*' | paste -sd:)
plugin=$R/org/jetbrains/kotlin/kotlin-compose-compiler-plugin/$K/kotlin-compose-compiler-plugin-$K.jar
rm -rf target/kotlin-classes && mkdir -p target/kotlin-classes
find target/build-src stubs -name '*.kt' > target/kotlin-args.txt
[ -s target/kotlin-args.txt ] || exit 0
find target/build-src stubs target/generated-sources/r -name '*.java' >> target/kotlin-args.txt
java -Xmx4g -cp "$kc" org.jetbrains.kotlin.cli.jvm.K2JVMCompiler -no-stdlib -no-reflect -jvm-target 17 \
  -nowarn -Xplugin="$plugin" -cp "$1" -d target/kotlin-classes @target/kotlin-args.txt
