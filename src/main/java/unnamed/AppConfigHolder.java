package unnamed;

import com.quavafen.template.TemplateBuildConfig;

/**
 * Holds the app's AnalyticsConfig, built on first use from the build's values: its fallback
 * value is the product id that UserTierGate compares.
 */
public final class AppConfigHolder {

    private static final AppConfigHolder INSTANCE = new AppConfigHolder();
    private static AnalyticsConfig config;

    private AppConfigHolder() {
    }

    public static AppConfigHolder getInstance() {
        return INSTANCE;
    }

    public static synchronized AnalyticsConfig getConfig() {
        if (config == null) {
            config = AnalyticsConfig.ConfigBuilder.create()
                    .setFallbackValue(TemplateBuildConfig.AD_SLOT_ID)
                    .setLogEnabled(TemplateBuildConfig.ENABLE_LOG)
                    .build();
        }
        return config;
    }

    /** The product id. */
    public String getIdentifier() {
        return getConfig().getFallbackValue();
    }

    public String getWxAppId() {
        return TemplateBuildConfig.WECHAT_APP_ID;
    }
}
