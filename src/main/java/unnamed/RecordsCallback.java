package unnamed;

import com.wk.wallpaper.bean.WallPaperSourceBean;

import java.util.List;

/** A page of wallpaper records, loaded. */
public interface RecordsCallback {
    void onRecords(List<WallPaperSourceBean.RecordsBean> records);
}
