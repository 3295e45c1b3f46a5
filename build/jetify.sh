#!/usr/bin/env bash
# ARouter 1.5.2 is pre-AndroidX. Jetifies its runtime AAR in place (before unpack-aars.sh) and puts a
# jetified arouter-compiler into the local Maven repository as com.alibaba:arouter-compiler:1.5.2-jetified,
# where kapt's annotationProcessorPaths find it. Args: libs target dir, local repository.
set -euo pipefail
target=$1
cp_jars=$(ls "$target"/jetifier/*.jar | paste -sd: -)
aar="$target/aars/arouter-api-1.5.2.aar"
if [ ! -f "$target/aars/.arouter-jetified" ] || [ "$aar" -nt "$target/aars/.arouter-jetified" ]; then
  java -cp "$cp_jars" "$(dirname "$0")/Jetify.java" "$aar" "$target/arouter-api-jetified.aar"
  mv "$target/arouter-api-jetified.aar" "$aar"
  rm -rf "$target/aar/arouter-api-1.5.2"
  touch "$target/aars/.arouter-jetified"
fi
repo=$2
dst="$repo/com/alibaba/arouter-compiler/1.5.2-jetified"
if [ ! -f "$dst/arouter-compiler-1.5.2-jetified.jar" ]; then
  mkdir -p "$dst"
  tmp=$(mktemp -d)
  java -cp "$cp_jars" "$(dirname "$0")/Jetify.java" "$target"/jetifier-in/arouter-compiler-1.5.2.jar "$tmp/c.jar"
  cat > "$tmp/c.pom" <<POM
<project xmlns="http://maven.apache.org/POM/4.0.0">
  <modelVersion>4.0.0</modelVersion>
  <groupId>com.alibaba</groupId>
  <artifactId>arouter-compiler</artifactId>
  <version>1.5.2-jetified</version>
  <dependencies>
    <dependency><groupId>com.alibaba</groupId><artifactId>arouter-annotation</artifactId><version>1.0.6</version></dependency>
    <dependency><groupId>org.apache.commons</groupId><artifactId>commons-lang3</artifactId><version>3.5</version></dependency>
    <dependency><groupId>org.apache.commons</groupId><artifactId>commons-collections4</artifactId><version>4.1</version></dependency>
    <dependency><groupId>com.alibaba</groupId><artifactId>fastjson</artifactId><version>1.2.83</version></dependency>
  </dependencies>
</project>
POM
  mv "$tmp/c.pom" "$dst/arouter-compiler-1.5.2-jetified.pom"
  mv "$tmp/c.jar" "$dst/arouter-compiler-1.5.2-jetified.jar"
  rm -rf "$tmp"
fi
