package unnamed;

import android.app.Notification;
import android.app.NotificationManager;

/** A notification channel's id, name, importance and lock-screen visibility. */
public class ChannelConfig {
    public final String channelId;
    public final String channelName;
    public int importance = NotificationManager.IMPORTANCE_LOW;
    public int lockscreenVisibility = Notification.VISIBILITY_PUBLIC;

    public ChannelConfig(String channelId, String channelName) {
        this.channelId = channelId;
        this.channelName = channelName;
    }
}
