package unnamed

import androidx.appcompat.app.AppCompatActivity

/** A page's rewarded-ad controller (the ad SDK's rewarded video at the page's ad position). */
class AdController(private val activity: AppCompatActivity, private val adId: String?) {

    /**
     * Loads and shows the rewarded video at [position] (the controller's own ad id first): watched to its end
     * (closed after it showed), it earns the reward; without an ad the listener hears of the failure.
     */
    fun showAd(position: String, listener: AdRewardListener) {
        var shown = false
        var ad: AdHandle? = null
        ad = AdManager2.loadInterstitial(activity, adId ?: position, object : AdListener() {
            override fun onAdLoaded() {
                ad?.show(activity)
            }

            override fun onAdShown() {
                shown = true
            }

            override fun onAdFailed(message: String?) {
                listener.onFailed(-1)
            }

            override fun onAdClosed() {
                if (shown) listener.onRewarded(0)
                listener.onClosed(0)
            }
        })
        ad.load()
    }
}
