// Stand-in for the ad SDK's native-ad render type (not to be had): what draws a native ad into its container.
package com.xiang.yun.component.views.style;

import android.view.ViewGroup;

public interface INativeAdRender {

    ViewGroup getAdContainer();
}
