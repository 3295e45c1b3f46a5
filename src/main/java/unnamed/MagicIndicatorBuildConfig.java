package unnamed;

public final class MagicIndicatorBuildConfig {
    public static final int INVALID_VALUE = -1;
    public static final String EMPTY_STRING = "";
    public static final String PACKAGE_NAME = "net.lucode.hackware.magicindicator";
    public static final String BUILD_TYPE = "release";
    public static final String EMPTY_TAG = "";
    public static final boolean DEBUG = false;
    @Deprecated
    public static final String LEGACY_PACKAGE_NAME = "net.lucode.hackware.magicindicator";
}
