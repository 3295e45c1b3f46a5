package cn.wallpaper.notification;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.WallpaperNotificationManager;

/**
 * Taps on the ongoing wallpaper notification: a wallpaper opens the app (as a tap on the notification does),
 * refresh loads other wallpapers. The notification has no sound, so the voice actions change nothing.
 */
public class NotificationReceiver extends BroadcastReceiver {

    public static final String ACTION_CLICK_WALLPAPER = "com.xm.wallpaper.notification.KEY_CLICK_WALLPAPER";
    public static final String ACTION_CLICK_REFRESH = "com.xm.wallpaper.notification.KEY_CLICK_REFRESH";
    public static final String EXTRA_INDEX = "index";

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (ACTION_CLICK_REFRESH.equals(action)) {
            WallpaperNotificationManager.getInstance().refreshPage();
        } else if (ACTION_CLICK_WALLPAPER.equals(action)) {
            PendingIntent open = WallpaperNotificationManager.getInstance().createPendingIntent(true);
            try {
                if (open != null) open.send();
            } catch (PendingIntent.CanceledException ignored) {
                // the app's start screen is gone: nothing to open
            }
        }
    }
}
