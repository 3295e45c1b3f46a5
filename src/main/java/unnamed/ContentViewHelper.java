package unnamed;

import android.widget.RemoteViews;

import com.wk.wallpaper.bean.WallPaperSourceBean;

import java.util.List;

/** Fills the ongoing wallpaper notification's views. */
public interface ContentViewHelper {
    int getLayoutId();

    /** Binds the wallpapers into the views, then runs done (on the main thread). */
    void bindViews(RemoteViews remoteViews, List<WallPaperSourceBean.RecordsBean> records, Runnable done);

    /** Whether a tap on the notification starts with the wallpaper page. */
    boolean isStartWallpaper();
}
