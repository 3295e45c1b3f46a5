/*
 * Compile-time constants for the web module build: package name, non-debug release type, and
 * version name 3.0.7 with code 307.
 */
package com.obraren.tool.web;

public final class WebBuildConfig {
  public static final String PACKAGE_NAME = "com.obraren.tool.web";
  public static final boolean DEBUG = false;
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "3.0.7";
  public static final int VERSION_CODE = 307;
}
