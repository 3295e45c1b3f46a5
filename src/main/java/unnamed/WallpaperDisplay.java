package unnamed;

import com.wk.wallpaper.bean.WallPaperSourceBean;
import com.wk.wallpaper.realpage.details.view.VideoPlayView;

/** A page view that shows one wallpaper record: a picture, or a video in a shared VideoPlayView. */
public interface WallpaperDisplay {
    WallPaperSourceBean.RecordsBean getData();

    VideoPlayView getVideoPlayView();

    int getWallpaperType();

    void setData(WallPaperSourceBean.RecordsBean data);

    void attachVideoPlayView(VideoPlayView videoPlayView, int position);

    void showPreview();

    void playVideo(int position);

    void pause();

    void resume();
}
