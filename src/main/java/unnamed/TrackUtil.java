package unnamed;

/**
 * The tracking SDK's log switch, set by AnalyticsConfig.ConfigBuilder.build(). The trackers here
 * (AnalyticsTracker) write every event to the log whatever it says: that log is their only output.
 */
public final class TrackUtil {

    private static volatile boolean logEnabled;

    private TrackUtil() {
    }

    public static void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
    }
}
