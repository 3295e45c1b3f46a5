package unnamed;

import android.annotation.SuppressLint;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.blankj.utilcode.util.RomUtils;
import com.calderio.balalaper.widget.provider.PaperAppWidgetLargeProvider;
import com.calderio.balalaper.widget.provider.PaperAppWidgetMediumProvider;
import com.calderio.balalaper.widget.provider.PaperAppWidgetProvider;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

/**
 * PinWidgetHelper 负责请求将小部件固定到桌面。
 */
public final class PinWidgetHelper {

    public static final PinWidgetHelper INSTANCE = new PinWidgetHelper();

    private PinWidgetHelper() {
    }

    /**
     * 判断当前机型（OPPO / OnePlus / Huawei / Honor）是否支持固定小部件。
     */
    public static boolean isPinWidgetSupported(Context context) {
        if (android.os.Build.VERSION.SDK_INT <= 26) return false;

        if (!RomUtils.isOppo()
                && !RomUtils.isOneplus()
                && !RomUtils.isHuawei()
                && !android.os.Build.BRAND.toLowerCase().equals("honor")) {
            return false;
        }

        AppWidgetManager manager = AppWidgetManager.getInstance(context);
        return manager.isRequestPinAppWidgetSupported();
    }

    public final boolean isHuaweiOrHonor() {
        String brand = android.os.Build.BRAND;
        return brand.toLowerCase().equals("huawei") || brand.toLowerCase().equals("honor");
    }


    /**
     * 根据尺寸类型返回对应的 Provider 类。
     */
    private final Class<?> providerClassFor(String sizeType) {
        switch (sizeType) {
            case "large":
                return PaperAppWidgetLargeProvider.class;
            case "medium":
                return PaperAppWidgetMediumProvider.class;
            default:
                return PaperAppWidgetProvider.class;
        }
    }

    /**
     * 判断是否支持固定小部件。
     */
    public final boolean isPinSupported(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return false;
        }
        boolean supported = false;
        try {
            AppWidgetManager mgr = AppWidgetManager.getInstance(context);
            supported = mgr.isRequestPinAppWidgetSupported();
        } catch (Throwable e) {
            supported = false;
            e.printStackTrace();
        }

        return supported && !isLegacyPinSupported();
    }

    @SuppressLint("WrongConstant")
    public final boolean requestPinWidget(
            Context context,
            String sizeType,
            String jsonString,
            String tempWidgetId,
            boolean deleteTemp
    ) {

        // 1. 系统版本不支持
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return false;
        }

        // 2. 初始化 AppWidgetManager
        AppWidgetManager mgr = AppWidgetManager.getInstance(context);

        // 3. 选择对应尺寸的 Widget Provider
        ComponentName componentName = new ComponentName(context, providerClassFor(sizeType));

        // 4. 构造广播 Intent（系统回调）
        Intent callback = new Intent();
        callback.setAction(context.getPackageName() + ".action_create_widget");
        callback.putExtra("temp_widget_id", tempWidgetId);
        callback.putExtra("is_delete_temp_widget", deleteTemp);
        callback.putExtra("json_string", jsonString);
        // Explicit and mutable: the system fills in the new widget's id, which it may do only on an
        // intent for this app.
        callback.setPackage(context.getPackageName());

        // 5. 发送固定请求
        try {
            PushAutoTrackHelper.hookIntentGetBroadcast(context, 0, callback, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
            PendingIntent successCallback = PendingIntent.getBroadcast(
                    context,
                    0,
                    callback,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE
            );
            PushAutoTrackHelper.hookPendingIntentGetBroadcast(successCallback, context, 0, callback, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);

            return mgr.requestPinAppWidget(componentName, null, successCallback);
        } catch (Throwable e) {
            e.printStackTrace();
            return false;
        }
    }


    private final boolean isLegacyPinSupported() {
        return RomUtils.isHuawei() || android.os.Build.BRAND.toLowerCase().equals("honor") || RomUtils.isOneplus();
    }
}
