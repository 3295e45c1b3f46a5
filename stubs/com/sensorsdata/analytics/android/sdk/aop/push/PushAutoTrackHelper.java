// Stand-in for the SensorsData analytics SDK (not served): the push-tracking hooks its build plugin wrote
// beside PendingIntent, notification, receiver and service calls. It logs what it is handed and sends nothing.
package com.sensorsdata.analytics.android.sdk.aop.push;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public final class PushAutoTrackHelper {
    private static final String TAG = "SensorsData";

    private PushAutoTrackHelper() {
    }

    public static void hookIntentGetActivity(Context context, int requestCode, Intent intent, int flags) {
        Log.d(TAG, "getActivity " + requestCode + " " + intent);
    }

    public static void hookPendingIntentGetActivity(PendingIntent pendingIntent, Context context, int requestCode, Intent intent, int flags) {
        Log.d(TAG, "pendingActivity " + requestCode + " " + intent);
    }

    public static void hookIntentGetBroadcast(Context context, int requestCode, Intent intent, int flags) {
        Log.d(TAG, "getBroadcast " + requestCode + " " + intent);
    }

    public static void hookPendingIntentGetBroadcast(PendingIntent pendingIntent, Context context, int requestCode, Intent intent, int flags) {
        Log.d(TAG, "pendingBroadcast " + requestCode + " " + intent);
    }

    public static void onBroadcastReceiver(BroadcastReceiver receiver, Context context, Intent intent) {
        Log.d(TAG, "receive " + receiver.getClass().getSimpleName() + " " + intent);
    }

    public static void onNotify(NotificationManager manager, String tag, int id, Notification notification) {
        Log.d(TAG, "notify " + tag + " " + id);
    }

    public static void onServiceStartCommand(Service service, Intent intent, int flags, int startId) {
        Log.d(TAG, "startCommand " + service.getClass().getSimpleName() + " " + intent);
    }
}
