package unnamed;

/**
 * 配置文件
 */
public final class AppConfig {
    public static final String packageName ="com.wk.pixel4d";
    public static final String buildType ="release";
    public static final boolean DEBUG =false;

    /** This product's id on the app's servers (the id in its server paths). */
    private static final String PRODUCT_ID = "110759";

    private static final AppConfig INSTANCE = new AppConfig();

    private AppConfig() {
    }

    public static AppConfig getInstance() {
        return INSTANCE;
    }

    public String getProductId() {
        return PRODUCT_ID;
    }

    /** Fails when the product id is not a number (the notification's id is made from it). */
    public void checkConfig() {
        Integer.parseInt(PRODUCT_ID);
    }
}
