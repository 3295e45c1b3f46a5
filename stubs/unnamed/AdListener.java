// Stand-in for the ad SDK's ad callback (the SDK can't be had): a class whose callbacks do nothing
// until a caller overrides them.
package unnamed;

public class AdListener {

    public void onAdLoaded() {
    }

    public void onAdFailed(String message) {
    }

    public void onAdError(AdError adError) {
    }

    public void onAdClosed() {
    }

    public void onAdShown() {
    }

    public void onAdClicked() {
    }
}
