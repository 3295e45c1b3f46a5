/*
 * Holds compile-time constants for a release build: debugging off, an application id, and a
 * version code and name.
 */
package com.quavafen.launch;

public final class LaunchBuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.quavafen.launch";
  public static final int VERSION_CODE = 361;
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "3.6.1";
}
