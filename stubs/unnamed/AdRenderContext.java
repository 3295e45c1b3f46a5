// Stand-in for the ad SDK's native ad base (not to be had): one loaded native ad of a source SDK, which a
// render shows. The SDK loads no ads here, so no render is handed one; it holds the source's ad (under both
// names its subclasses read) and tells nobody of exposures, clicks and errors. Its subclasses, one per
// source SDK, override two sets of names for the same roles; each has a plain default here.
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public abstract class AdRenderContext<T> {

    protected final T response;
    protected final T ad;
    protected final AdConfig config;
    protected List<String> imageUrls;

    protected AdRenderContext(T response, AdConfig config) {
        this.response = response;
        this.ad = response;
        this.config = config;
    }

    public abstract int getLogoResId();

    public abstract String getDescription();

    public abstract boolean isDownloadAd();

    public abstract String getIconUrl();

    public abstract List<String> getImageUrls();

    public abstract String getTitle();

    public abstract String getButtonText();

    public String getBrandName() {
        return null;
    }

    public String getSource() {
        return getBrandName();
    }

    public String getSourceName() {
        return null;
    }

    public String getBaiduLogoUrl() {
        return null;
    }

    public String getAdLabel() {
        return null;
    }

    public String getExtraInfo() {
        return null;
    }

    public View getVideoView() {
        return null;
    }

    public View getAdView() {
        return null;
    }

    public void registerViews(ViewGroup adView, List<View> clickableViews) {
    }

    public void registerInteraction(ViewGroup container, List<View> clickViews) {
        registerViews(container, clickViews);
    }

    public void bindView(ViewGroup adView, View view) {
    }

    public void attachView(ViewGroup container, View view) {
        bindView(container, view);
    }

    public void release() {
    }

    public void destroyAd() {
        release();
    }

    protected void notifyExposed() {
    }

    protected void notifyAdShow() {
        notifyExposed();
    }

    protected void notifyClick() {
    }

    protected void notifyAdClick() {
        notifyClick();
    }

    protected void notifyError(AdError error) {
    }
}
