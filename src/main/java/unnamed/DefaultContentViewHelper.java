package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.RemoteViews;

import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.wk.wallpaper.bean.WallPaperSourceBean;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import cn.wallpaper.notification.NotificationReceiver;
import cn.wallpaper.notification.R;

/**
 * The notification's four wallpapers (their small pictures, loaded off the main thread) and its refresh
 * button; a tap on a wallpaper or on refresh is broadcast to NotificationReceiver.
 */
public class DefaultContentViewHelper implements ContentViewHelper {

    private static final int[] IMAGE_IDS = {R.id.iv_wallpaper_1, R.id.iv_wallpaper_2, R.id.iv_wallpaper_3, R.id.iv_wallpaper_4};
    private static final ExecutorService LOADER = Executors.newSingleThreadExecutor();

    @Override
    public int getLayoutId() {
        return R.layout.notification_wallpaper;
    }

    @Override
    public boolean isStartWallpaper() {
        return false;
    }

    @Override
    public void bindViews(RemoteViews remoteViews, List<WallPaperSourceBean.RecordsBean> records, Runnable done) {
        Context context = Utils.getApp();
        remoteViews.setOnClickPendingIntent(R.id.tv_refresh, broadcast(context, NotificationReceiver.ACTION_CLICK_REFRESH, -1));
        int count = records == null ? 0 : Math.min(records.size(), IMAGE_IDS.length);
        for (int i = 0; i < count; i++) {
            remoteViews.setOnClickPendingIntent(IMAGE_IDS[i], broadcast(context, NotificationReceiver.ACTION_CLICK_WALLPAPER, i));
        }
        LOADER.execute(() -> {
            for (int i = 0; i < count; i++) {
                String url = records.get(i).getSourceUrlSmall() != null ? records.get(i).getSourceUrlSmall() : records.get(i).getSourceUrl();
                try {
                    Bitmap bitmap = Glide.with(context).asBitmap().load(url).centerCrop().submit(144, 256).get();
                    remoteViews.setImageViewBitmap(IMAGE_IDS[i], bitmap);
                } catch (Exception e) {
                    // the picture did not load: the slot keeps its plain background
                }
            }
            MainThreadRunner.runOnUiThread(done, true);
        });
    }

    private static PendingIntent broadcast(Context context, String action, int index) {
        Intent intent = new Intent(action).setPackage(context.getPackageName()).putExtra(NotificationReceiver.EXTRA_INDEX, index);
        return PendingIntent.getBroadcast(context, index + 1, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }
}
