/*
 * Compile-time constants naming the wallpaper SDK package and marking it a non-debug release
 * build.
 */
package com.obraren.wallpapersdk;

public final class WallpaperBuildConfig {
  public static final String PACKAGE_NAME = "com.obraren.wallpapersdk";
  public static final boolean DEBUG = false;
  public static final String BUILD_TYPE = "release";
}
