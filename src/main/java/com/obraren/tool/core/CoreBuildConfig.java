/*
 * Compile-time constants for the core module's build: package name, release build type with debug
 * off, and version 313 / 3.1.3.
 */
package com.obraren.tool.core;

public final class CoreBuildConfig {
  public static final boolean DEBUG = false;
  public static final String PACKAGE_NAME = "com.obraren.tool.core";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 313;
  public static final String VERSION_NAME = "3.1.3";
}
