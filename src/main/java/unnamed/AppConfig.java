package unnamed;

/**
 * 配置文件
 */
public final class AppConfig {
    public static final String packageName ="com.wk.pixel4d";
    public static final String buildType ="release";
    public static final boolean DEBUG =false;
}
