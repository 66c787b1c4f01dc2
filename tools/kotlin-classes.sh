#!/usr/bin/env bash
# Compiles the project's .kt files that excluded-sources.txt lets in (Kotlin 2.0.21 with the Compose
# compiler plugin, as the pom does) into target/kotlin-classes, reading the Java of target/build-src
# (run `mvn -q -B generate-sources` first). For /work/devtools/fixpoint.py, which only runs javac:
#   tools/kotlin-classes.sh && EXTRA_CP=$PWD/target/kotlin-classes:$(tools/kotlin-classes.sh --cp) python3 fixpoint.py .
set -euo pipefail
cd "$(dirname "$0")/.."
R=~/.m2/repository; K=2.0.21
extra=$R/org/jetbrains/compose/material/material-desktop/1.6.0/material-desktop-1.6.0.jar
if [ "${1:-}" = --cp ]; then echo "$extra"; exit 0; fi
kc=$R/org/jetbrains/kotlin/kotlin-compiler/$K/kotlin-compiler-$K.jar:$R/org/jetbrains/kotlin/kotlin-stdlib/$K/kotlin-stdlib-$K.jar
kc=$kc:$R/org/jetbrains/kotlin/kotlin-script-runtime/$K/kotlin-script-runtime-$K.jar:$R/org/jetbrains/kotlin/kotlin-reflect/1.6.10/kotlin-reflect-1.6.10.jar
kc=$kc:$R/org/jetbrains/intellij/deps/trove4j/1.0.20200330/trove4j-1.0.20200330.jar:$R/org/jetbrains/kotlinx/kotlinx-coroutines-core-jvm/1.6.4/kotlinx-coroutines-core-jvm-1.6.4.jar
kc=$kc:$R/org/jetbrains/annotations/13.0/annotations-13.0.jar
plugin=$R/org/jetbrains/kotlin/kotlin-compose-compiler-plugin/$K/kotlin-compose-compiler-plugin-$K.jar
cp=$(tr ':' '\n' < /work/devtools/javac-cp.txt | grep -v test-parameter-injector | paste -sd:):$extra
find target/build-src -name '*.kt' > target/kotlin-args.txt
[ -s target/kotlin-args.txt ] || exit 0
find target/build-src stubs target/generated-sources/r -name '*.java' >> target/kotlin-args.txt
rm -rf target/kotlin-classes
java -Xmx4g -cp "$kc" org.jetbrains.kotlin.cli.jvm.K2JVMCompiler -no-stdlib -no-reflect -jvm-target 17 -nowarn \
  -Xplugin="$plugin" -cp "$cp" -d target/kotlin-classes @target/kotlin-args.txt
