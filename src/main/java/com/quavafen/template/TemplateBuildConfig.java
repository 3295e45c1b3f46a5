/*
 * Gathers build-time constants in one final class: identifiers, keys, activity class names held as
 * strings, channel and ad settings, feature flags and version data. Every field is public static
 * final, so the primitive and String values are compile-time constants that the compiler copies
 * into each class reading them. Changing one therefore means recompiling those readers, not just
 * this class.
 */
package com.quavafen.template;

/**
 * 构建配置
 */
public final class TemplateBuildConfig {
  public static final String PLACEHOLDER_01 = "";
  public static final String PLACEHOLDER_02 = "";
  public static final String WECHAT_APP_ID = "YOUR_WECHAT_APP_ID";
  public static final boolean ENABLE_DEBUG = false;
  public static final String APP_UUID = "YOUR_APP_UUID";
  /**
   * This application id differs from this class's package, and the activity names below share its
   * prefix, so they refer to classes in that application rather than in this package.
   */
  public static final String APPLICATION_ID = "com.pelmetor.degen";
  public static final String PLACEHOLDER_03 = "";
  public static final String PLACEHOLDER_04 = "";
  public static final String PLACEHOLDER_05 = "";
  public static final String STEP_LS_ACTIVITY = "com.pelmetor.degen.XmStepLSActivity";
  public static final String CHANNEL_NAME = "goodlook";
  /**
   * The class name is stored only as a string, and nothing in this class loads it.
   */
  public static final String REMOTE_CLASS_NAME = "com.o.kidney.Q";
  public static final String PLACEHOLDER_06 = "";
  public static final String PLACEHOLDER_07 = "";
  public static final String PLACEHOLDER_08 = "";
  public static final String PLACEHOLDER_09 = "";
  public static final String PLACEHOLDER_10 = "";
  public static final String PLACEHOLDER_11 = "";
  public static final String PLACEHOLDER_12 = "";
  public static final String PLACEHOLDER_13 = "";
  public static final String PUBLIC_KEY = "MFwwDQYJKoZIhvcNAQEBBQADSwAwSAJBALyxMfPpNma9/uJRo0vWI1wrKIa7Gb5pTwqt5A9DPKGPGHP67iD4Vhde1Vx7ltuiBpjdj/ZT79bU5ut1lSGnSj0CAwEAAQ==";
  public static final String PLACEHOLDER_14 = "";
  public static final String PLACEHOLDER_15 = "";
  public static final String PLACEHOLDER_16 = "";
  /**
   * Version name and code here are separate from those in LaunchBuildConfig, so each holds its own
   * pair.
   */
  public static final String VERSION_NAME = "1.0.1";
  public static final String APP_KEY = "YOUR_APP_KEY";
  public static final String PLACEHOLDER_17 = "";
  public static final String PLACEHOLDER_18 = "";
  public static final String PLACEHOLDER_19 = "";
  public static final String OS_AD_ACTIVITY = "com.pelmetor.degen.XmStepOsAdActivity";
  public static final String ANALYTICS_KEY = "YOUR_ANALYTICS_KEY";
  public static final String PLACEHOLDER_20 = "";
  public static final String AD_APP_ID = "YOUR_AD_APP_ID";
  public static final String BUILD_TYPE = "release";
  public static final boolean ENABLE_LOG = false;
  public static final String PLACEHOLDER_21 = "";
  public static final String PLACEHOLDER_22 = "";
  /**
   * Kept as the String "1" rather than a number, so it must be compared as a string.
   */
  public static final String PLATFORM_ID = "1";
  public static final String PLACEHOLDER_23 = "";
  /**
   * Code 101 goes with name "1.0.1" above.
   */
  public static final int VERSION_CODE = 101;
  public static final String SIGNATURE_MD5 = "YOUR_SIGNATURE_MD5";
  public static final String LS_PLACEHOLDER_ACTIVITY = "com.pelmetor.degen.YourLSActivityName";
  /**
   * The slot id is a String, not an int, so it is passed on as text.
   */
  public static final String AD_SLOT_ID = "110759";
  public static final String PLACEHOLDER_24 = "";
  public static final String PLACEHOLDER_25 = "";
  public static final String PLACEHOLDER_26 = "";
  public static final String PLACEHOLDER_27 = "";
  public static final String PLACEHOLDER_28 = "";
  /**
   * Boxed Integer rather than int, so unlike the other fields it is not a compile-time constant
   * and is unboxed wherever it is read as an int.
   */
  public static final Integer ROUND_RADIUS = 64;
  public static final String PLACEHOLDER_29 = "";
  public static final String PLACEHOLDER_30 = "";
  public static final String PLACEHOLDER_31 = "";
  public static final String PLACEHOLDER_32 = "";
  public static final String PLACEHOLDER_33 = "";
  public static final String PLACEHOLDER_34 = "";
}
