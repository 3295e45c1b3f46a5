// Stand-in for the ad SDK's default native-ad render (not to be had): draws into the container it is given.
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import com.xiang.yun.component.views.style.INativeAdRender;

public class NativeAdRender implements INativeAdRender {

    private final ViewGroup container;

    public NativeAdRender(Context context, ViewGroup container) {
        this.container = container;
    }

    @Override
    public ViewGroup getAdContainer() {
        return container;
    }
}
