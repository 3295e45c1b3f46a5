package unnamed;

import android.accessibilityservice.AccessibilityService;

/**
 * Holds the app's accessibility service while it is connected (the service sets itself here).
 */
public final class AccessibilityServiceHolder {

    private static final AccessibilityServiceHolder INSTANCE = new AccessibilityServiceHolder();

    private AccessibilityService accessibilityService;

    private AccessibilityServiceHolder() {
    }

    public static AccessibilityServiceHolder getInstance() {
        return INSTANCE;
    }

    public AccessibilityService getAccessibilityService() {
        return accessibilityService;
    }

    public void setAccessibilityService(AccessibilityService service) {
        accessibilityService = service;
    }
}
