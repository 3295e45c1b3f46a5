package unnamed;

import com.quavafen.template.StringDecoder;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.xiang.yun.major.adcore.ad.data.PositionConfigBean;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

import org.json.JSONObject;

@Deprecated
public class ExpressNativeAdapter extends AbstractNativeAdAdapter {

    private TTNativeExpressAd expressAd;
    private TTNativeExpressAd.AdInteractionListener interactionListener;
    private int adStyle;

    public ExpressNativeAdapter(Context context, AdConfig4 adRequest, PositionConfigBean.PositionConfigItem positionItem, AdConfig adListener, AdContainerBuilder adContainerBuilder, String appId) {
        super(context, adRequest, positionItem, adListener, adContainerBuilder, appId);
        this.adStyle = positionItem.getAdStyle();
    }

    private int computeExpectedSize(int width) {
        int i = this.adStyle;
        if (i == 52) {
            return width;
        }
        if (i == 53) {
            return (width / 2) * 3;
        }
        if (i == 54) {
            return (width / 3) * 2;
        }
        return 0;
    }

    private AdSlot buildAdSlot() {
        AdSlot.Builder builder = new AdSlot.Builder().setCodeId(this.codeId).setSupportDeepLink(true).setAdCount(1).setExpressViewAcceptedSize(350, computeExpectedSize(350)).setImageAcceptedSize(640, 320);
        if (!TextUtils.isEmpty(this.bidId)) {
            builder.withBid(this.bidId);
        }
        customizeSlot(builder);
        return builder.build();
    }

    @Override
    public void show(Activity activity) {
        if (this.expressAd == null || activity == null) {
            return;
        }
        this.expressAd.setDownloadListener(new AppDownloadListener(this));
        this.expressAd.setExpressInteractionListener(this.interactionListener);
        this.expressAd.showInteractionExpressAd(activity);
    }

    @Override
    public JSONObject getExtraInfo() throws Throwable {
        // Reads an internal field of the SDK ad by reflection and converts it to JSON
        Field rawDesc = this.expressAd.getClass().getDeclaredField(StringDecoder.decode(""));
        rawDesc.setAccessible(true);
        Object descObj = rawDesc.get(this.expressAd);
        Method toJsonMethod = descObj.getClass().getDeclaredMethod(StringDecoder.decode(""));
        return (JSONObject) toJsonMethod.invoke(descObj);
    }

    @Override
    public void loadAd() {
        AdSlot adSlot = buildAdSlot();
        getAdNative().loadInteractionExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                String s = StringDecoder.decode("") + code + StringDecoder.decode("") + message;
                ExpressNativeAdapter.this.onFailure(code + StringDecoder.decode("") + message);
                ExpressNativeAdapter.this.fallback();
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
                if (list != null && list.size() != 0) {
                    ExpressNativeAdapter.this.expressAd = list.get(0);
                    ExpressNativeAdapter.this.setExtraInfo(ExpressNativeAdapter.this.expressAd.getMediaExtraInfo());
                    ExpressNativeAdapter.this.expressAd.setDownloadListener(new AppDownloadListener(ExpressNativeAdapter.this));
                    ExpressNativeAdapter.this.interactionListener = new TTNativeExpressAd.AdInteractionListener() {
                        @Override
                        public void onAdClicked(View view, int type) {
                            StringDecoder.decode("");
                            if (ExpressNativeAdapter.this.adListener != null) {
                                ExpressNativeAdapter.this.adListener.onAdClicked();
                            }
                        }

                        @Override
                        public void onAdShow(View view, int type) {
                            StringDecoder.decode("");
                            if (ExpressNativeAdapter.this.adListener != null) {
                                ExpressNativeAdapter.this.adListener.onAdShow();
                            }
                        }

                        @Override
                        public void onRenderFail(View view, String msg, int errorCode) {
                            String s = StringDecoder.decode("") + msg;
                            ExpressNativeAdapter.this.fallback();
                        }

                        @Override
                        public void onRenderSuccess(View view, float width, float height) {
                            if (ExpressNativeAdapter.this.adListener != null) {
                                ExpressNativeAdapter.this.adListener.onAdLoaded();
                            }
                        }

                        @Override
                        public void onAdDismiss() {
                            StringDecoder.decode("");
                            if (ExpressNativeAdapter.this.adListener != null) {
                                ExpressNativeAdapter.this.adListener.onAdClosed();
                            }
                        }
                    };
                    ExpressNativeAdapter.this.expressAd.setExpressInteractionListener(ExpressNativeAdapter.this.interactionListener);
                    ExpressNativeAdapter.this.expressAd.render();
                    return;
                }
                ExpressNativeAdapter.this.fallback();
            }
        });
    }

    @Override
    public void destroy() {
        super.destroy();
        if (this.expressAd != null) {
            this.expressAd.destroy();
            this.expressAd = null;
        }
    }

    @Override
    public String getBiddingToken2() {
        return TTAdSdk.getAdManager().getBiddingToken(buildAdSlot(), true, 2);
    }
}
