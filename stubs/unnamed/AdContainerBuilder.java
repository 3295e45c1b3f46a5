// Stand-in for the ad SDK's ad parameters (not to be had): the container an ad is shown in and the factory
// of its native render.
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import com.xiang.yun.component.views.style.INativeAdRender;

public class AdContainerBuilder {

    /** Makes the render of a native ad of the given style. */
    public interface NativeRenderFactory {
        INativeAdRender create(int style, Context context, ViewGroup group, AdRenderContext renderContext);
    }

    private ViewGroup bannerContainer;
    private NativeRenderFactory nativeRenderFactory;

    public void setBannerContainer(ViewGroup container) {
        bannerContainer = container;
    }

    public void setNativeRenderFactory(NativeRenderFactory factory) {
        nativeRenderFactory = factory;
    }
}
