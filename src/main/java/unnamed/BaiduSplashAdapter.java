package unnamed;

import com.quavafen.template.StringDecoder;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.SplashAd;
import com.baidu.mobads.sdk.api.SplashInteractionListener;
import com.blankj.utilcode.util.ReflectUtils;
import com.xiang.yun.major.adcore.ad.data.PositionConfigBean;
import com.xiang.yun.major.adcore.ad.loader.AdLoader;
import com.xiang.yun.major.adcore.global.AdSourceType;

import java.util.HashMap;

public class BaiduSplashAdapter extends AbstractAdAdapter {

    private SplashAd splashAd;

    public BaiduSplashAdapter(Context context, AdConfig4 adRequest, PositionConfigBean.PositionConfigItem positionItem, AdConfig adListener, AdContainerBuilder adContainerBuilder, String appId) {
        super(context, adRequest, positionItem, adListener, adContainerBuilder, appId);
    }

    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceType.SPLASH;
    }

    @Override
    public void destroy() {
        super.destroy();
        if (this.splashAd != null) {
            this.splashAd.destroy();
        }
    }

    @Override
    public void loadAd() {
        RequestParameters.Builder builder = newRequestBuilder();
        builder.setHeight(this.context.getResources().getConfiguration().screenHeightDp);
        builder.setWidth(this.context.getResources().getConfiguration().screenWidthDp);
        builder.addExtra(StringDecoder.decode(""), StringDecoder.decode(""));
        builder.addExtra(StringDecoder.decode(""), StringDecoder.decode(""));
        builder.addExtra(StringDecoder.decode(""), StringDecoder.decode(""));
        this.splashAd = new SplashAd(this.context.getApplicationContext(), this.codeId, builder.build(), new SplashInteractionListener() {
            @Override
            public void onAdCacheSuccess() {
                StringDecoder.decode("");
                if (BaiduSplashAdapter.this.isBiddingEnabled()) {
                    double ecpm = BaiduSplashAdapter.this.convertEcpm(BaiduSplashAdapter.this.splashAd.getECPMLevel());
                    BaiduSplashAdapter.this.recordEcpm(Double.valueOf(ecpm));
                }
                if (BaiduSplashAdapter.this.adListener != null) {
                    BaiduSplashAdapter.this.adListener.onAdLoaded();
                }
            }

            @Override
            public void onAdCacheFailed() {
            }

            @Override
            public void onAdPresent() {
                StringDecoder.decode("");
                if (BaiduSplashAdapter.this.adListener != null) {
                    BaiduSplashAdapter.this.adListener.onAdShow();
                }
                if (BaiduSplashAdapter.this.splashAd != null) {
                    String s = StringDecoder.decode("") + BaiduSplashAdapter.this.getPositionItem().getSourceType() + StringDecoder.decode("") + BaiduSplashAdapter.this.codeId + StringDecoder.decode("") + BaiduSplashAdapter.this.splashAd.getECPMLevel();
                    BaiduSplashAdapter.this.splashAd.biddingSuccess(BaiduSplashAdapter.this.splashAd.getECPMLevel());
                }
            }

            @Override
            public void onADLoaded() {
            }

            @Override
            public void onAdFailed(String str) {
                String s = StringDecoder.decode("") + str;
                BaiduSplashAdapter.this.onFailure(str);
                BaiduSplashAdapter.this.fallback();
            }

            @Override
            public void onAdDismissed() {
                StringDecoder.decode("");
                if (BaiduSplashAdapter.this.adListener != null) {
                    BaiduSplashAdapter.this.adListener.onAdClosed();
                }
            }

            @Override
            public void onAdClick() {
                StringDecoder.decode("");
                if (BaiduSplashAdapter.this.adListener != null) {
                    BaiduSplashAdapter.this.adListener.onAdClicked();
                }
            }

            @Override
            public void onLpClosed() {
                StringDecoder.decode("");
            }
        });
        this.splashAd.load();
    }

    @Override
    public Object getBidderResponse() throws Throwable {
        // Reads a field of an internal object of the SDK's splash ad by reflection
        return ReflectUtils.reflect((Object) ReflectUtils.reflect(this.splashAd).field(StringDecoder.decode("")).get()).field(StringDecoder.decode("")).get();
    }

    @Override
    public void notifyBiddingResult(AdLoader adLoader) {
        super.notifyBiddingResult(adLoader);
        if (this.splashAd != null) {
            String s = getBidderId();
            HashMap map = buildBidParams(adLoader);
            String s2 = StringDecoder.decode("") + getPositionItem().getSourceType() + StringDecoder.decode("") + this.codeId + StringDecoder.decode("") + s + StringDecoder.decode("") + map.toString();
            this.splashAd.biddingFail(s, map);
        }
    }

    @Override
    public void show(Activity activity) {
        if (this.adTarget.getView() == null) {
            reportError(StringDecoder.decode(""));
        } else {
            this.splashAd.show(this.adTarget.getView());
        }
    }
}
