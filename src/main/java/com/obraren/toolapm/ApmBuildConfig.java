/*
 * Compile-time constants for the APM module build: package name, non-debug release type, and
 * version name 6.0.1 with code 601.
 */
package com.obraren.toolapm;

public final class ApmBuildConfig {
  public static final String PACKAGE_NAME = "com.obraren.toolapm";
  public static final boolean DEBUG = false;
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "6.0.1";
  public static final int VERSION_CODE = 601;
}
