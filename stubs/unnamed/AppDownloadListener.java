// Stand-in for the ad SDK's download listener of a Pangle ad (not to be had): it would report the ad app's
// download to the ad's loader; Pangle downloads nothing here.
package unnamed;

import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.xiang.yun.major.adcore.ad.loader.AdLoader;

public class AppDownloadListener implements TTAppDownloadListener {
    private final AdLoader loader;

    public AppDownloadListener(AdLoader loader) {
        this.loader = loader;
    }
}
