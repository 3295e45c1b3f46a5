package unnamed;

import com.quavafen.template.StringDecoder;

import com.qq.e.ads.dfa.GDTAppDialogClickListener;
import com.qq.e.comm.managers.GDTAdSdk;
import com.xiang.yun.major.adunit.gdtcore.apk.GdtApkType;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 优量汇应用打开/安装提示框的展示、回调与上报
 */
public class GdtAppDialogHelper {
    private static int dialogResult = -100;

    private static void reportAppAction(ApkTypeListener listener) {
        if (dialogResult == 1) {
            listener.onTypeResolved(GdtApkType.Type.INSTALL);
            reportStatistics(1, 1);
        } else {
            listener.onTypeResolved(GdtApkType.Type.OPEN);
            reportStatistics(2, 1);
        }
    }

    public static void reportAppActionClick(ApkTypeListener listener) {
        reportAppAction(listener);
    }

    public static void reportAppActionFromDialog(ApkTypeListener listener) {
        reportAppActionNoDialog(listener);

    }

    private static void reportAppActionNoDialog(ApkTypeListener listener) {
        if (dialogResult == 1) {
            listener.onTypeChanged(GdtApkType.Type.INSTALL);
            reportStatistics(1, 0);
        } else {
            listener.onTypeChanged(GdtApkType.Type.OPEN);
            reportStatistics(2, 0);
        }
    }

    private static void reportStatistics(int resultType, int actionType) {
        try {
            JSONObject property = new JSONObject();

            property.put(StringDecoder.decode(""), resultType);
            property.put(StringDecoder.decode(""), actionType);

            AdStatsReporter.getInstance(AdConfigManager.getApp()).trackEvent(StringDecoder.decode(""), property);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }


    /**
     * 展示优量汇的应用打开/安装提示框，并按返回状态回调与上报
     * <p>
     * 0：没有可展示的应用，回调 NO_APP；1：安装；2：打开
     */
    public static void showOpenOrInstallDialog(ApkTypeListener listener) {

        int state = GDTAdSdk.getGDTAdManger().showOpenOrInstallAppDialog(new GDTAppDialogClickListener() {
            @Override
            public void onButtonClick(int state) {
                if (state == 1) {
                    reportAppActionFromDialog(listener);
                } else {
                    reportAppActionClick(listener);
                }
            }
        });

        dialogResult = state;

        switch (state) {
            case 0:
                listener.onTypeResolved(GdtApkType.Type.NO_APP);
                reportStatistics(0, -100);
                break;
            case 1://弹框出现
                reportStatistics(1, -100);
                break;
            case 2://弹框出现
                reportStatistics(2, -100);
                break;
            default:
                break;
        }
    }

}
