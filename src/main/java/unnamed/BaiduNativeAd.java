package unnamed;

import com.quavafen.template.StringDecoder;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.XNativeView;
import com.xiang.yun.major.adunit.baiducore.R;

import java.util.ArrayList;
import java.util.List;

public class BaiduNativeAd extends AdRenderContext<NativeResponse> {

    private Context context;

    public XNativeView nativeView;
    public BaiduNativeAd(Context context, NativeResponse response, AdConfig prototype) {
        super(response, prototype);
        setContext(context);

    }

    @Override
    public int getLogoResId() {
        return R.mipmap.xysdk_module_baidu_ad_logo;
    }

    @Override
    public String getBrandName() {
        return response.getBrandName();
    }

    @Override
    public String getDescription() {
        return response.getDesc();
    }

    @Override
    public void registerViews(@NonNull ViewGroup adView, @NonNull List<View> clickableViews) {
        if(response == null) return;
        if(clickableViews == null || clickableViews.size() <= 0) return;
        if(adView == null){
            View view = clickableViews.get(0);
            if (view instanceof ViewGroup) {
                adView = (ViewGroup) view;
            } else if (view.getParent() != null) {
                adView = (ViewGroup) view.getParent();
            }else {
                adView = null;
            }
        }
        ViewGroup finalAdView = adView;
        response.registerViewForInteraction(adView,
                clickableViews,
                clickableViews,
                new NativeResponse.AdInteractionListener() {

                    @Override
                    public void onADExposed() {
                        StringDecoder.decode("");
                        response.recordImpression(finalAdView);
                        notifyExposed();
                    }

                    @Override
                    public void onADExposureFailed(int i) {
                        String msg = StringDecoder.decode("");
                        switch (i) {
                            case 1:
                                msg = StringDecoder.decode("");
                                break;
                            case 3:
                                msg = StringDecoder.decode("");
                                break;
                            case 4:
                                msg = StringDecoder.decode("");
                                break;
                            case 5:
                                msg = StringDecoder.decode("");
                                break;
                            default:
                                break;
                        }
                        notifyError(new AdError(i, msg));
                    }

                    @Override
                    public void onAdClick() {
                        StringDecoder.decode("");
                        notifyClick();
                    }

                    @Override
                    public void onAdUnionClick() {
                        StringDecoder.decode("");
                    }

                    @Override
                    public void onADStatusChanged() {
                        StringDecoder.decode("");
                    }

                });

    }

    @Override
    public boolean isDownloadAd() {
        return response.getAdActionType() == 2;
    }

    @Override
    public String getBaiduLogoUrl() {
        String msg = StringDecoder.decode("")+response.getBaiduLogoUrl();
        return response.getBaiduLogoUrl();
    }

    @Override
    public String getSourceName() {
        return StringDecoder.decode("");
    }

    public void setContext(Context context) {
        this.context = context;
    }

    @Override
    public String getIconUrl() {
        return response.getIconUrl();
    }


    @Override
    public View getVideoView() {
        if(TextUtils.isEmpty(response.getVideoUrl()) || response.getDuration() <= 0){
            StringDecoder.decode("");
            return null;
        }
        if(context == null) {StringDecoder.decode(""); return null;}
        if (nativeView == null) {
            nativeView = new XNativeView(context);
            nativeView.setShowProgress(true);
            nativeView.setProgressBarColor(Color.GRAY);
            nativeView.setProgressBackgroundColor(Color.BLACK);
            nativeView.setProgressHeightInDp(1);
            nativeView.setNativeItem(response);
            nativeView.render();
        }
        return nativeView;
    }

    @Override
    public void bindView(@NonNull ViewGroup adView, @NonNull View view) {
        // Registers the single view here only when the base class lacks the looked-up method
        boolean canCallRegister = false;
        try {
            AdRenderContext.class.getDeclaredMethod(StringDecoder.decode(""),ViewGroup.class,List.class);
            canCallRegister = true;
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
        if(!canCallRegister) {
            StringDecoder.decode("");
            List<View> clickable = new ArrayList<>();
            clickable.add(view);
            registerViews(adView, clickable);
        }
    }

    @Override
    public List<String> getImageUrls() {
        if(imageUrls == null){
            imageUrls = new ArrayList<>();
            if(!TextUtils.isEmpty(response.getImageUrl())){
                imageUrls.add(response.getImageUrl());
            } else if(response.getMultiPicUrls() != null && response.getMultiPicUrls().size() > 0) {
                imageUrls.addAll(response.getMultiPicUrls());
            }
        }
        return imageUrls;
    }

    @Override
    public String getTitle() {
        return response.getTitle();
    }

    @Override
    public String getButtonText() {
        return AdConfigManager.getApp().getResources().getString(
                isDownloadAd() ? R.string.baidu_ad_btn_ad_download : R.string.baidu_ad_btn_ad_detail);
    }

    @Override
    public void release() {
    }
}
