package unnamed;

/** Answers whether the user went on after being asked about withdrawing consent (log-out). */
public interface PrivacyLogoutCallback {
    void onResult(boolean confirmed);
}
