package unnamed;

public final class ImmersionBarBuildConfig {
    public static final String PACKAGE_NAME = "com.gyf.immersionbar";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
}
