package unnamed;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

/** Whether the app may post notifications (the user has not turned them off). */
public final class NotificationGate {

    private NotificationGate() {
    }

    public static boolean isAllowed(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }
}
