// Stand-in for the ad SDK's privacy status (not to be had): whether the user must be asked for consent.
package unnamed;

public class PrivacyStatus {

    private final boolean granted;

    public PrivacyStatus(boolean granted) {
        this.granted = granted;
    }

    public boolean isGranted() {
        return granted;
    }
}
