/*
 * Compile-time constants for the network module build: package name, non-debug release type, and
 * version name 3.2.2 with code 322.
 */
package com.obraren.tool.network;

public final class NetworkBuildConfig {
  public static final String PACKAGE_NAME = "com.obraren.tool.network";
  public static final boolean DEBUG = false;
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "3.2.2";
  public static final int VERSION_CODE = 322;
}
