package unnamed;

/** Whether this is a debug build (debug logs and traces). */
public final class DebugConfig {

    private DebugConfig() {
    }

    public static boolean isDebug() {
        return AppConfig.DEBUG;
    }

    public static boolean isDebugMode() {
        return AppConfig.DEBUG;
    }
}
