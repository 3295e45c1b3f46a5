package unnamed;

public final class AppBuildInfo {
    public static final String BUCKET = "com.telravik.tool.bucket";
    public static final String BUILD_TYPE = "release";

    public static final boolean DEBUG = false;

    public static final int VERSION_CODE = 624;
    public static final String VERSION_NAME = "6.2.4";
}
