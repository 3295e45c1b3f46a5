package com.quavafen.callmodule.ui.view;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.quavafen.callmodule.R;
import com.quavafen.callmodule.call.CallManager;
import com.quavafen.callmodule.call.InCallActionReceiver;
import com.quavafen.template.StringDecoder;

/**
 * The ongoing-call notification (notification_layout): number, state and speaker; tapping the
 * speaker text toggles it and tapping the rest brings back the call screen, both through
 * InCallActionReceiver.
 */
public class CallNotificationManager {

    private static final String CHANNEL_ID = "call_show_in_call";
    private static final int NOTIFICATION_ID = 0x3ca11;

    private static CallNotificationManager instance;

    private final Context context;
    private final NotificationManager notificationManager;

    private CallNotificationManager(Context context) {
        this.context = context.getApplicationContext();
        notificationManager = this.context.getSystemService(NotificationManager.class);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    context.getString(R.string.call_show_in_call_channel), NotificationManager.IMPORTANCE_LOW));
        }
    }

    /** The notification shown for the current call, or null when none is. */
    public static CallNotificationManager getInstance() {
        return instance;
    }

    public static CallNotificationManager show(Context context) {
        if (instance == null) {
            instance = new CallNotificationManager(context);
        }
        instance.updateNotification();
        return instance;
    }

    public static void dismiss() {
        if (instance != null) {
            instance.notificationManager.cancel(NOTIFICATION_ID);
            instance = null;
        }
    }

    public void updateNotification() {
        CallManager manager = CallManager.getInstance();
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.notification_layout);
        views.setTextViewText(R.id.incall_number_tv, manager.getPhoneNumber());
        views.setTextViewText(R.id.incall_voice_tv, context.getString(
                manager.isSpeakerOn() ? R.string.call_show_speaker_on : R.string.call_show_speaker_off));

        // InCallActionReceiver reads the kind of action from a hidden extra: the speaker's kind
        // is that same hidden value, any other kind brings back the call screen.
        Intent speaker = new Intent(context, InCallActionReceiver.class)
                .putExtra(StringDecoder.decode(""), StringDecoder.decode(""));
        Intent open = new Intent(context, InCallActionReceiver.class);
        int flags = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;
        views.setOnClickPendingIntent(R.id.incall_voice_tv, PendingIntent.getBroadcast(context, 1, speaker, flags));
        PendingIntent openCallScreen = PendingIntent.getBroadcast(context, 2, open, flags);

        Notification notification = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setCustomContentView(views)
                .setContentIntent(openCallScreen)
                .setOngoing(true)
                .build();
        notificationManager.notify(NOTIFICATION_ID, notification);
    }
}
