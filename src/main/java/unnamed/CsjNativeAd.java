package unnamed;

import com.quavafen.template.StringDecoder;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.TTImage;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.xiang.yun.major.adcore.ad.loader.AdLoader;
import com.xiang.yun.major.adunit.csjcore.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class CsjNativeAd extends AdRenderContext<TTNativeAd> {

    private AdLoader adLoader;

    public CsjNativeAd(TTNativeAd tkNativeAd, AdConfig config, AdLoader adLoader) {
        super(tkNativeAd, config);
        this.adLoader = adLoader;
    }

    @Override
    public int getLogoResId() {
        return R.drawable.xysdk_module_csj_ad_tag;
    }

    @Override
    public String getSource() {
        return ad.getSource();
    }

    @Override
    public String getDescription() {
        return ad.getDescription();
    }

    @Override
    public void registerInteraction(@NonNull ViewGroup container, @NonNull List<View> clickViews) {
        if (ad == null || clickViews == null || clickViews.size() <= 0) {
            return;
        }
        if (container == null) {
            View v = clickViews.get(0);
            if (v instanceof ViewGroup) {
                container = (ViewGroup) v;
            } else if (v.getParent() != null) {
                container = (ViewGroup) v.getParent();
            }
        }
        List<View> clickList = new ArrayList<>(clickViews);
        List<View> creativeList = new ArrayList<>(clickViews);
        ad.setDownloadListener(new AppDownloadListener(adLoader));
        ((TTNativeAd) ad).registerViewForInteraction(container, clickList, creativeList, new TTNativeAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, TTNativeAd ad) {
                notifyAdClick();
            }

            @Override
            public void onAdCreativeClick(View view, TTNativeAd ad) {
                notifyAdClick();
            }

            @Override
            public void onAdShow(TTNativeAd ad) {
                notifyAdShow();
            }
        });
    }

    @Override
    public boolean isDownloadAd() {
        // 4 is the download interaction type
        return ad.getInteractionType() == 4;
    }

    @Override
    public String getAdLabel() {
        return StringDecoder.decode("");
    }

    @Override
    public String getExtraInfo() {
        Map<String, Object> map = ((TTNativeAd) ad).getMediaExtraInfo();
        if (map != null) {
            try {
                Object object = map.get(StringDecoder.decode(""));
                JSONObject jsonObject = (JSONObject) object;
                return jsonObject.optString(StringDecoder.decode(""));
            } catch (Exception ignore) {
            }
        }
        return "";
    }

    @Override
    public void destroyAd() {
        try {
            ad.destroy();
        } catch (Exception ignored) {
        }
    }

    @Override
    public String getIconUrl() {
        TTImage icon = ad.getIcon();
        if (icon != null) {
            return icon.getImageUrl();
        } else {
            return null;
        }
    }

    @Override
    public View getAdView() {
        return ad.getAdView();
    }

    @Override
    public void attachView(@NonNull ViewGroup container, @NonNull View view) {
        boolean hasImpl = true;
        try {
            AdRenderContext.class.getDeclaredMethod(StringDecoder.decode(""), ViewGroup.class, List.class);
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
            hasImpl = false;
        }
        // Only registers the single view itself when the base class lacks the looked-up method
        if (!hasImpl) {
            StringDecoder.decode("");
            List<View> clickList = new ArrayList<>();
            clickList.add(view);
            registerInteraction(container, clickList);
        }
    }

    @Override
    public List<String> getImageUrls() {
        if (imageUrls == null) {
            imageUrls = new ArrayList<>();
            List<TTImage> list = ((TTNativeAd) ad).getImageList();
            if (list != null) {
                for (TTImage image : list) {
                    imageUrls.add(image.getImageUrl());
                }
            }
        }
        return imageUrls;
    }

    @Override
    public String getTitle() {
        return ad.getTitle();
    }

    @Override
    public String getButtonText() {
        String ret = ad.getButtonText();
        return TextUtils.isEmpty(ret) ? StringDecoder.decode("") : ret;
    }
}
