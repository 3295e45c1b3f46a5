/*
 * Compile-time constants naming the image module's package and marking it a non-debug release
 * build.
 */
package com.obraren.tool.image;

public final class ImageBuildConfig {
  public static final String PACKAGE_NAME = "com.obraren.tool.image";
  public static final boolean DEBUG = false;
  public static final String BUILD_TYPE = "release";
}
