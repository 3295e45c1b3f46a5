/*
 * Compile-time constants for this module's build: package name, release build type with debug off,
 * and version 302 / 3.0.2.
 */
package com.obraren.tool;

public final class ToolBuildConfig {
  public static final boolean DEBUG = false;
  public static final String PACKAGE_NAME = "com.obraren.tool";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 302;
  public static final String VERSION_NAME = "3.0.2";
}
