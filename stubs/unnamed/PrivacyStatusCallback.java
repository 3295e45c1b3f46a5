// Stand-in for the ad SDK's privacy status callback (not to be had).
package unnamed;

public interface PrivacyStatusCallback {
    void onStatus(PrivacyStatus status);
}
