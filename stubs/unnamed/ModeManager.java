// Stand-in for the ad SDK's attribution and review-mode manager (not to be had). It knows the channel id
// that the SDK's attribution service stored, whether that id was validated, and whether the SDK runs in
// review mode. No attribution service can be reached here: it stores no id, validates none and is not in
// review mode, so its status always says that consent must be asked.
package unnamed;

public final class ModeManager {

    private static final ModeManager INSTANCE = new ModeManager();

    private volatile boolean ready;

    private ModeManager() {
    }

    public static ModeManager getInstance() {
        return INSTANCE;
    }

    public String getStoredId() {
        return "";
    }

    public boolean isValidated() {
        return false;
    }

    public boolean isModeEnabled() {
        return false;
    }

    public boolean isReady() {
        return ready;
    }

    /** Answers the status; the flag says whether the SDK would ask its server again. */
    public void fetchStatus(PrivacyStatusCallback callback, boolean refresh) {
        ready = true;
        callback.onStatus(new PrivacyStatus(true));
    }
}
