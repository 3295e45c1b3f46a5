package unnamed;

public final class AccessibilityConstants {

    /** The app's accessibility service, as listed in Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES. */
    public static final String SERVICE_CLASS_NAME = "com.fenberen.ringshow.accessibilitysuper.AccessibilityService";

    private AccessibilityConstants() {
    }
}
