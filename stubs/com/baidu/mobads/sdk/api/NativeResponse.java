// Stand-in for Baidu's ad SDK (an ad service, not to be had): a loaded native ad, as the app reads it. The SDK
// loads no ads here, so nothing hands one out.
package com.baidu.mobads.sdk.api;

import android.view.View;

import java.util.List;

public interface NativeResponse {

    String getTitle();

    String getDesc();

    String getBrandName();

    String getIconUrl();

    String getImageUrl();

    List<String> getMultiPicUrls();

    String getBaiduLogoUrl();

    String getVideoUrl();

    int getDuration();

    int getAdActionType();

    void registerViewForInteraction(View adView, List<View> clickViews, List<View> creativeViews, AdInteractionListener listener);

    void recordImpression(View view);

    interface AdInteractionListener {
        void onADExposed();

        void onADExposureFailed(int reason);

        void onAdClick();

        void onAdUnionClick();

        void onADStatusChanged();
    }
}
