package unnamed;

/**
 * A navigation that waits for the privacy consent (PrivacyManager.checkPrivacyThen), handed in by the screen
 * that starts it: it goes on once consent is given, and may ask for the consent itself.
 */
public interface PendingNavigation {
    /** Whether this screen asks for consent with its own dialog, reporting the answer to the callback it is given. */
    boolean canShowLogout();

    /** 0: asking, 1: consent given, 2: refused. */
    void setState(int state);

    void setLogoutCallback(PrivacyLogoutCallback callback);

    void proceed();
}
