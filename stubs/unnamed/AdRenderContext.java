// Stand-in for the ad SDK's native ad base (not to be had): one loaded native ad of a source SDK, which a
// render shows. The SDK loads no ads here, so no render is handed one; it holds the source's ad and tells
// nobody of exposures, clicks and errors.
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public abstract class AdRenderContext<T> {

    protected final T response;
    protected final AdConfig config;
    protected List<String> imageUrls;

    protected AdRenderContext(T response, AdConfig config) {
        this.response = response;
        this.config = config;
    }

    public abstract int getLogoResId();

    public abstract String getBrandName();

    public abstract String getDescription();

    public abstract void registerViews(ViewGroup adView, List<View> clickableViews);

    public abstract boolean isDownloadAd();

    public abstract String getBaiduLogoUrl();

    public abstract String getSourceName();

    public abstract String getIconUrl();

    public abstract View getVideoView();

    public abstract void bindView(ViewGroup adView, View view);

    public abstract List<String> getImageUrls();

    public abstract String getTitle();

    public abstract String getButtonText();

    public abstract void release();

    protected void notifyExposed() {
    }

    protected void notifyClick() {
    }

    protected void notifyError(AdError error) {
    }
}
