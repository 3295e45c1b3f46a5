package unnamed;

import com.quavafen.template.StringDecoder;

import android.content.Context;

import com.xiang.yun.major.adcore.ad.data.PositionConfigBean;
import com.xiang.yun.major.adcore.ad.loader.AdLoader;

public class AdLoaderFactory {

    public static AdLoader createLoader(Context context, AdRequestConfig adRequestConfig, PositionConfigBean.PositionConfigItem configItem, AdConfig config, SimpleCallback callback, String adPosType) {
        AdLoader loader;
        String appSource = adRequestConfig != null ? adRequestConfig.getSourceType() : "";
        int adType = configItem != null ? configItem.getAdType() : -1;

        if (appSource.equals(StringDecoder.decode(""))) {
                switch (adType) {
                    case 1:
                        loader = new InterstitialAdLoader(context, adRequestConfig, configItem, config, callback, adPosType);
                        break;
                    case 2:
                        loader = new FullScreenVideoAdLoader(context, adRequestConfig, configItem, config, callback, adPosType);
                        break;
                    case 4:
                        loader = new SplashAdLoader(context, adRequestConfig, configItem, config, callback, adPosType);
                        break;
                    case 5:
                        loader = new FeedAdLoader(context, adRequestConfig, configItem, config, callback, adPosType);
                       break;
                    case 6:
                        loader = new RewardVideoAdLoader(context, adRequestConfig, configItem, config, callback, adPosType);
                        break;
                    case 7:
                        loader = new BannerAdLoader(context, adRequestConfig, configItem, config, callback, adPosType);
                        break;
                    case 8:
                        loader = new ExpressNativeAdapter(context, adRequestConfig, configItem, config, callback, adPosType);
                        break;
                    case 12:
                        loader = new DrawAdLoader(context, adRequestConfig, configItem, config, callback, adPosType);
                        break;
                    case 15:
                        loader = new NativeAdLoader(context, adRequestConfig, configItem, config, callback, adPosType);
                        break;
                    case 16:
                        loader = new VideoAdLoader(context, adRequestConfig, configItem, config, callback, adPosType);
                        break;
                    case 17:
                        loader = new ContentAdLoader(context, adRequestConfig, configItem, config, callback, adPosType);
                        break;
                    case 20:
                        loader = new LandingAdLoader(context, adRequestConfig, configItem, config, callback, adPosType);
                        break;
                    case 21:
                        loader = new PopupAdLoader(context, adRequestConfig, configItem, config, callback, adPosType);
                        break;
                    case 22:
                        loader = new ShakeAdLoader(context, adRequestConfig, configItem, config, callback, adPosType);
                        break;
                    case 23:
                        loader = new AppWallAdLoader(context, adRequestConfig, configItem, config, callback, adPosType);
                        break;
                    case 25:
                        loader = new IconAdLoader(context, adRequestConfig, configItem, config, callback, adPosType);
                        break;
                    case 26:
                        loader = new PreloadAdLoader(context, adRequestConfig, configItem, config, callback, adPosType);
                        break;
                    case 27:
                        loader = new BidAdLoader(context, adRequestConfig, configItem, config, callback, adPosType);
                        break;
                    default:
                        loader = null;
                        break;
                }
        } else {
                loader = null;
        }
        return loader;
    }


}
