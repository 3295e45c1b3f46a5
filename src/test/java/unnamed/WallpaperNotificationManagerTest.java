package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import java.io.File;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.Utils;
import com.pelmetor.degen.UndoActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import appserver.AppServer;
import appserver.WallpaperRoutes;
import cn.wallpaper.notification.R;

@RunWith(RobolectricTestRunner.class)
public class WallpaperNotificationManagerTest {

    private AppServer server;

    @Before
    public void start() throws Exception {
        server = AppServer.start(0);
        WallpaperRoutes.addCategory(1, "风景");
        WallpaperRoutes.addCategory(2, "精选");
        File picture = File.createTempFile("wallpaper", ".png");
        WallpaperRoutes.addWallpaper(2, "海", 2, picture);
        Utils.init(RuntimeEnvironment.getApplication());
        ARouter.init(RuntimeEnvironment.getApplication());
    }

    @After
    public void stop() {
        server.stop();
        WallpaperRoutes.clear();
    }

    @Test
    public void postsTheOngoingNotificationWithWallpapersAndATapOpensTheApp() throws Exception {
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        WallpaperNotificationManager.getInstance().loadPage(WallpaperNotificationManager.notificationId, true);
        for (int i = 0; i < 500 && shadowOf(manager).getAllNotifications().isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        Notification notification = shadowOf(manager).getNotification("110759", WallpaperNotificationManager.notificationId);
        assertNotNull(notification);
        assertEquals(R.layout.notification_wallpaper, notification.contentView.getLayoutId());
        assertEquals(Notification.FLAG_ONGOING_EVENT, notification.flags & Notification.FLAG_ONGOING_EVENT);
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(UndoActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals("/launch/mainActivity", tap.getStringExtra("targetUrl"));
    }
}
