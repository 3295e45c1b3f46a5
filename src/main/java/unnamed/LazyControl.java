package unnamed;

import com.wk.wallpaper.bean.WallPaperSourceBean;
import com.wk.wallpaper.realpage.details.view.VideoPlayView;
import com.wk.wallpaper.realpage.details.view.real.LazyDynamicWallpaperView;
import com.wk.wallpaper.view.DynamicWallpaperView;
import com.wk.wallpaper.view.LazyWallpaperDisplayView;

/** The detail pager's control of its pages: which page shows, its events, and the shared video player's life. */
public interface LazyControl {
    void onWallpaperShown(LazyDynamicWallpaperView dynamicWallpaperView, int position);

    void onDisplayViewEvent(LazyWallpaperDisplayView displayView, int position);

    void onDynamicViewEvent(DynamicWallpaperView dynamicView, int position);

    void onRecordEvent(WallPaperSourceBean.RecordsBean record, WallpaperPageItem pageItem);

    void detachVideoView(VideoPlayView videoView);

    void pause();

    void release();

    void resume();
}
