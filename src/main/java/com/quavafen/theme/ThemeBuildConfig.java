package com.quavafen.theme;

public final class ThemeBuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.quavafen.theme";
  public static final String BUILD_TYPE = "release";
}
