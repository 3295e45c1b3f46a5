package unnamed;

import com.wk.wallpaper.bean.WallPaperSourceBean;

import java.io.File;

/** The end of a wallpaper's ad-and-set flow: the wallpaper (and its file) was set, or the flow failed. */
public interface AdCallback {
    void onLoaded(WallPaperSourceBean.RecordsBean bean, File file);

    void fail();
}
