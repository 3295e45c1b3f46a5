package unnamed;

import com.wk.wallpaper.bean.WallPaperSourceBean;
import com.wk.wallpaper.realpage.details.view.VideoPlayView;

/** The charging screen's wallpaper display: a picture, or a video in a VideoPlayView handed in. */
public interface WallpaperDisplayView {
    WallPaperSourceBean.RecordsBean getData();

    VideoPlayView getVideoPlayView();

    int getWallpaperType();

    void setData(WallPaperSourceBean.RecordsBean data);

    void setVideoPlayView(VideoPlayView videoPlayView, int position);

    void release();

    void playVideo(int showPosition);

    void pause();

    void resume();
}
