// Stand-in for the ad SDK's ad loader (the SDK can't be had): it hands out an AdHandle for the ad
// id, which answers "no ad" when loaded (see AdHandle).
package unnamed;

import android.app.Activity;

public final class AdManager2 {

    private AdManager2() {
    }

    public static AdHandle loadInterstitial(Activity activity, String adId, AdListener listener) {
        return new AdHandle(adId, listener);
    }
}
