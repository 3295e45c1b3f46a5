package unnamed

import com.wk.wallpaper.bean.HomePosterBean
import com.wk.wallpaper.bean.WallPaperSourceBean

/** What a wallpaper list tells its page: a wallpaper shown or tapped, a poster tapped, the header's events. */
interface PaperItemListener {
    fun onPaperShow(position: Int, item: WallPaperSourceBean.RecordsBean) {}

    fun onPaperClick(position: Int, item: WallPaperSourceBean.RecordsBean) {}

    fun onPosterClick(position: Int, item: HomePosterBean) {}

    fun onHeaderClick() {}

    fun onHeaderShow() {}

    fun onHeaderClose() {}

    fun onItemSelected(item: WallPaperSourceBean.RecordsBean) {}

    fun onItemClick(position: Int, item: WallPaperSourceBean.RecordsBean) {}

    /** A wallpaper was bound at this position of the feed (the page loads more near the end). */
    fun onItemBound(position: Int, item: WallPaperSourceBean.RecordsBean) {}

    /** An ad cell that holds a wallpaper got no ad. */
    fun onAdRefresh(position: Int, item: WallPaperSourceBean.RecordsBean) {}

    fun onPageStart() {}

    fun onPageEnd() {}

    fun onEmpty() {}
}
