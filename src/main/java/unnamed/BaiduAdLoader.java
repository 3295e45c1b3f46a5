package unnamed;

import com.quavafen.template.StringDecoder;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.baidu.mobads.sdk.api.AdView;
import com.xiang.yun.major.adcore.ad.data.PositionConfigBean;
import com.xiang.yun.major.adcore.ad.loader.AdLoader;

import java.util.concurrent.atomic.AtomicBoolean;

@Deprecated
public class BaiduAdLoader extends AdLoader {
    private AdView adView;
    private final AtomicBoolean loadStarted = new AtomicBoolean(false);

    public BaiduAdLoader(Context context, AdConfig4 adConfig4, PositionConfigBean.PositionConfigItem adInfo,
                         AdConfig adConfig, AdContainerBuilder adContainerBuilder, String activityName) {
        super(context, adConfig4, adInfo, adConfig, adContainerBuilder, activityName);
    }


    private void attachAdView() {
        adParams.getContainer().setVisibility(View.GONE);
        adParams.getContainer().addView(adView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void onLoadError() {
        reportLoadError(-100, StringDecoder.decode(""));
        loadNext();
    }

    @Override
    public void showView(Activity activity) {
        adParams.getContainer().setVisibility(View.VISIBLE);
    }

    @Override
    public void onRelease() {
        super.onRelease();
    }

    @Override
    public boolean isCacheable() {
        return false;
    }
}
