package unnamed;

public final class ToolUtilsBuildConfig {
  public static final String LIBRARY_PACKAGE = "com.telravik.tool.utils";
  public static final String BUILD_TYPE = "release";
  public static final boolean DEBUG = false;
  public static final String VERSION_NAME = "3.6.0";
  public static final int VERSION_CODE = 360;
}
