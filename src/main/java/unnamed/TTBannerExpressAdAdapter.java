package unnamed;

import com.quavafen.template.StringDecoder;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ReflectUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.xiang.yun.major.adcore.ad.data.PositionConfigBean;

import java.util.List;

import org.json.JSONObject;

public class TTBannerExpressAdAdapter extends AbstractNativeAdAdapter {
    private TTNativeExpressAd nativeExpressAd;
    private TTNativeExpressAd.ExpressAdInteractionListener expressInteractionListener;
    public int adHeight = 0;


    public TTBannerExpressAdAdapter(Context context, AdRequestConfig config, PositionConfigBean.PositionConfigItem item, AdConfig adConfig, AdContainerBuilder adContainer, String codeId) {
        super(context, config, item, adConfig, adContainer, codeId);
    }

    @Override
    public void destroyAd() {
        super.destroyAd();
        if (nativeExpressAd != null) {
            nativeExpressAd.destroy();
            nativeExpressAd = null;
        }
    }

    @Override
    public void attachAdView(Activity activity) {
        if (nativeExpressAd != null && nativeExpressAd.getExpressAdView().getParent() == null) {
            if (adContainer != null && adContainer.getContainerView() != null) {
                nativeExpressAd.setDownloadListener(new AppDownloadListener(this));
                nativeExpressAd.setExpressInteractionListener(expressInteractionListener);
                nativeExpressAd.setDislikeCallback(activity, new TTAdDislike.DislikeInteractionCallback() {
                    @Override
                    public void onShow() {
                    }

                    @Override
                    public void onSelected(int position, String value, boolean enforce) {
                        if (TTBannerExpressAdAdapter.this.nativeExpressAd != null) {
                            AdViewUtil.removeFromParent(TTBannerExpressAdAdapter.this.nativeExpressAd.getExpressAdView());
                        }
                        if (TTBannerExpressAdAdapter.this.adListener != null) {
                            TTBannerExpressAdAdapter.this.adListener.onAdClosed();
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
                adContainer.getContainerView().addView(nativeExpressAd.getExpressAdView());
            }
        }
    }

    @Override
    public JSONObject getRawAdJson() throws Throwable {
        return (JSONObject) ReflectUtils.reflect((Object) ReflectUtils.reflect((Object) ReflectUtils.reflect(nativeExpressAd).field(StringDecoder.decode("")).get()).field(StringDecoder.decode("")).get()).method(StringDecoder.decode("")).get();
    }


    @Override
    public void loadAd() {
        AdSlot adSlot = createAdSlot();
        getAdNative().loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            public void onError(int code, String message) {
                notifyError(code + StringDecoder.decode("") + message);
                handleLoadFailure();
            }

            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                if (ads != null && ads.size() != 0) {
                    nativeExpressAd = ads.get(0);
                    applyMediaExtraInfo(nativeExpressAd.getMediaExtraInfo());
                    nativeExpressAd.setDownloadListener(new AppDownloadListener(TTBannerExpressAdAdapter.this));
                    expressInteractionListener = new TTNativeExpressAd.ExpressAdInteractionListener() {
                        public void onAdClicked(View view, int type) {
                            if (TTBannerExpressAdAdapter.this.adListener != null) {
                                TTBannerExpressAdAdapter.this.adListener.onAdClicked();
                            }
                            StringDecoder.decode("");
                        }

                        public void onAdShow(View view, int type) {
                            TTBannerExpressAdAdapter.this.showPending = false;
                            TTBannerExpressAdAdapter.this.loadPending = false;
                            if (TTBannerExpressAdAdapter.this.adListener != null) {
                                TTBannerExpressAdAdapter.this.adListener.onAdShow();
                            }
                            StringDecoder.decode("");
                        }

                        public void onRenderFail(View view, String message, int code) {
                            handleLoadFailure();
                            StringDecoder.decode("");
                        }

                        public void onRenderSuccess(View view, float width, float height) {
                            if (TTBannerExpressAdAdapter.this.adListener != null) {
                                TTBannerExpressAdAdapter.this.adListener.onAdLoaded();
                            }
                            StringDecoder.decode("");
                        }
                    };
                    nativeExpressAd.setExpressInteractionListener(expressInteractionListener);
                    nativeExpressAd.render();
                }
            }
        });
    }

    private AdSlot createAdSlot() {
        int width =320;
        if (adContainer != null && adContainer.getContainerView() != null) {
            ViewGroup container = adContainer.getContainerView();
            int containerWidth = container.getWidth() - container.getPaddingStart() - container.getPaddingEnd();
            if (containerWidth > 0) {
                width = FloatDensityUtil.px2dp(containerWidth);
            }
        }
        AdSlot.Builder builder = new AdSlot.Builder().setCodeId(codeId).setSupportDeepLink(true).setAdCount(1).setExpressViewAcceptedSize(width, adHeight);
        builder.setImageAcceptedSize(640, 320);
        if (!TextUtils.isEmpty(bidToken)) {
            builder.withBid(bidToken);
        }
        applyExtraConfig(builder);
        return builder.build();
    }

    @Override
    public String getBiddingToken3() {
        TTAdManager adManager = TTAdSdk.getAdManager();
        AdSlot adSlot = createAdSlot();
        return adManager.getBiddingToken(adSlot, true, 1);
    }
}
