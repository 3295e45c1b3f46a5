package unnamed

import com.wk.wallpaper.bean.WallPaperSourceBean

/** The list a wallpaper was picked from, kept for the detail page that pages through it. */
object WallpaperListHolder {
    private var list: List<WallPaperSourceBean.RecordsBean> = emptyList()

    @JvmStatic
    fun setRecords(records: List<WallPaperSourceBean.RecordsBean>) {
        list = ArrayList(records)
    }

    @JvmStatic
    fun getRecords(): List<WallPaperSourceBean.RecordsBean> = list
}
