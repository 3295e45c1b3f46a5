package unnamed;

/** Which dialog families the click tracking follows. */
public final class TrackerConfig {
    public static boolean appCompatDialogsEnabled = true;
    public static boolean supportDialogsEnabled = true;

    private TrackerConfig() {
    }
}
