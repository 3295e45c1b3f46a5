package unnamed;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.os.Build;

import com.blankj.utilcode.util.Utils;

import cn.dallanor.widget.receiver.WeatherRegularReceiver;

/**
 * Puts the app's widgets on the home screen: asks the launcher to pin the widget of a provider
 * class, and keeps the count of added widgets (WIDGET_ADDED_COUNT) that the weather refresh reads.
 * While widgets are added, the weather refresh receiver is registered.
 */
public final class ActivityLauncher {

    public static final String KEY_WIDGET_ADDED_COUNT = "WIDGET_ADDED_COUNT";

    private ActivityLauncher() {
    }

    /** Asks the launcher to pin the provider's widget; where it can't, a tip says how to add it by hand if showTip. */
    public static <T> void launch(Context context, Class<T> providerClass, boolean showTip) {
        AppWidgetManager manager = AppWidgetManager.getInstance(context);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && manager.isRequestPinAppWidgetSupported()) {
            manager.requestPinAppWidget(new ComponentName(context, providerClass), null, null);
        } else if (showTip) {
            ToastHelper.show("请回到桌面，长按空白处，从小组件列表中添加");
        }
    }

    public static void onWidgetAdded() {
        SpHelper.putInt(KEY_WIDGET_ADDED_COUNT, SpHelper.getInt(KEY_WIDGET_ADDED_COUNT) + 1);
        WeatherRegularReceiver.register(Utils.getApp());
    }

    public static void onWidgetRemoved() {
        SpHelper.putInt(KEY_WIDGET_ADDED_COUNT, Math.max(0, SpHelper.getInt(KEY_WIDGET_ADDED_COUNT) - 1));
    }
}
