// Stand-in for the ad SDK's handle on one ad (the SDK can't be had). The SDK loads no ads here:
// load() answers "no ad" through the listener, so show() has nothing to show.
package unnamed;

import android.app.Activity;

public class AdHandle {

    public static final String NO_AD = "no ad";

    private final String adId;
    private final AdListener listener;

    AdHandle(String adId, AdListener listener) {
        this.adId = adId;
        this.listener = listener;
    }

    public void load() {
        listener.onAdFailed(NO_AD + ": " + adId);
    }

    public void show(Activity activity) {
    }
}
