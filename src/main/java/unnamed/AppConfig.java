package unnamed;

import com.quavafen.template.TemplateBuildConfig;

/**
 * 配置文件
 */
public final class AppConfig {
    public static final String packageName ="com.wk.pixel4d";
    public static final String buildType ="release";
    public static final boolean DEBUG =false;

    private static final AppConfig INSTANCE = new AppConfig();

    private AppConfig() {
    }

    public static AppConfig getInstance() {
        return INSTANCE;
    }

    /** This product's id on the app's servers (the id in its server paths). */
    public String getProductId() {
        return TemplateBuildConfig.AD_SLOT_ID;
    }

    /** Fails when the product id is not a number (the notification's id is made from it). */
    public void checkConfig() {
        Integer.parseInt(getProductId());
    }
}
