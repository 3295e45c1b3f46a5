package unnamed;

/**
 * 常量配置类
 *
 */
public final class AppConstants {

    public static final String PLUGIN_PACKAGE = "com.yao.guang.support.cpl";
    /**
     * debug模式开关
     */
    public static final boolean DEBUG = false;
    public static final String VERSION_NAME = "3.0.0.1";
    public static final int VERSION_CODE = 30001;
    public static final String BUILD_TYPE = "release";
}
