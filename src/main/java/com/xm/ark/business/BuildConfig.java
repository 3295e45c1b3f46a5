package com.xm.ark.business;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.xm.ark.business";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 23515;
  public static final String VERSION_NAME = "2.35.1.5.4";
}
