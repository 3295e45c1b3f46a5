package unnamed;

import com.quavafen.template.TemplateBuildConfig;

/**
 * The app's debug switch: on in debug builds, and set by AnalyticsConfig.ConfigBuilder.build()
 * from the config's log flag.
 */
public final class DebugConfig {

    private static volatile boolean debug = TemplateBuildConfig.ENABLE_DEBUG;

    private DebugConfig() {
    }

    public static boolean isDebug() {
        return debug;
    }

    public static boolean isDebugMode() {
        return debug;
    }

    public static void setLogEnabled(boolean enabled) {
        debug = enabled;
    }
}
