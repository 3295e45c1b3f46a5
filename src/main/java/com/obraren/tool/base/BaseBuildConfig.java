/*
 * Compile-time constants for the base module's build: package name, release build type with debug
 * off, and version 309 / 3.0.9.
 */
package com.obraren.tool.base;

public final class BaseBuildConfig {
  public static final boolean DEBUG = false;
  public static final String PACKAGE_NAME = "com.obraren.tool.base";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 309;
  public static final String VERSION_NAME = "3.0.9";
}
