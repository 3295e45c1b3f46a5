package unnamed;

import com.quavafen.template.StringDecoder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.XNativeView;
import com.xiang.yun.major.adunit.baiducore.R;

import java.util.ArrayList;
import java.util.List;

public class NativeAdHolder extends AdRenderContext<NativeResponse> {
    private XNativeView adView;
    private Context context;

    public NativeAdHolder(Context context, NativeResponse nativeResponse, AdConfig adConfig) {
        super(nativeResponse, adConfig);
        setContext(context);
    }
    @Override
    public String getAdLabel() {return StringDecoder.decode("");}

    @Override
    public int getAdLogoRes() {return R.mipmap.xysdk_module_baidu_ad_logo;}

    @Override
    public String getBaiduLogoUrl() { return response.getBaiduLogoUrl();}

    @Override
    public String getIconUrl() {return response.getIconUrl();}


    @Override
    public String getTitle() {return response.getTitle();}


    @Override
    public String getDesc() { return response.getDesc(); }

    @Override
    public String getBrandName() { return response.getBrandName(); }

    @Override
    public String getButtonText() {
        return isDownloadAd() ? AdConfigManager.getApp().getResources().getString(R.string.baidu_ad_btn_ad_download)
                              : AdConfigManager.getApp().getResources().getString(R.string.baidu_ad_btn_ad_detail);
    }

    @Override
    public boolean isDownloadAd() { return response.getAdActionType() == 2; }

    @Override
    public List<String> getImageUrls() {
        if(imageUrls == null){
            imageUrls = new ArrayList<>();

            if(!TextUtils.isEmpty(response.getImageUrl())) {
                imageUrls.add(response.getImageUrl());
            }else if(response.getMultiPicUrls()!=null && response.getMultiPicUrls().size()>0) {
                imageUrls.addAll(response.getMultiPicUrls());
            }
        }

        return imageUrls;
    }

    @Override
    public View getAdView() {
        if(context == null){
            StringDecoder.decode("");
            return null;
        }

        if(adView == null) {
            adView = new XNativeView(context);
            adView.setShowProgress(true);
            adView.setProgressBarColor(0xFF888888);
            adView.setProgressBackgroundColor(0xFF000000);
            adView.setProgressHeightInDp(1);
            adView.setNativeItem(response);
            adView.render();
        }
        return adView;
    }

    @Override
    public void registerView(@NonNull ViewGroup container, @NonNull List<View> clickViews) {
        if(response == null || clickViews == null || clickViews.size()<=0) return;

        if(container == null) {
            View firstClickView = clickViews.get(0);
            if(firstClickView instanceof ViewGroup) {
                container = (ViewGroup) firstClickView;
            } else if(firstClickView.getParent()!=null) {
                container = (ViewGroup)firstClickView.getParent();
            } else {
                container = null;
            }
        }

        final View impressionView = container;
        response.registerViewForInteraction(container, clickViews, clickViews, new NativeResponse.AdInteractionListener() {
            @Override
            public void onADExposed() {
                StringDecoder.decode("");
                response.recordImpression(impressionView);
                notifyExposed();
            }

            @Override
            public void onADExposureFailed(int code) {

            }

            @Override
            public void onAdClick() {
                StringDecoder.decode("");
                notifyClicked();
            }

            @Override
            public void onADStatusChanged() {

            }

            @Override
            public void onAdUnionClick() {

            }
        });
    }

    @Override
    public void bindToView(@NonNull ViewGroup container, @NonNull View clickView) {

        boolean hasRegister = false;

        try {
            AdRenderContext.class.getDeclaredMethod(StringDecoder.decode(""), ViewGroup.class, List.class);
            hasRegister = true;
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }

        if(!hasRegister) {
            StringDecoder.decode("");

            List<View> clickViews = new ArrayList<>();
            clickViews.add(clickView);
            registerView(container, clickViews);

        }
    }

    public void setContext(Context context) {
        this.context = context;
    }


    @Override
    public void release() {

    }


}
