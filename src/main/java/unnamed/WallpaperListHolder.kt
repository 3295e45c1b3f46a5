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

    /** The caller is done with the list it handed over: it is emptied; the holder keeps its own copy. */
    @JvmStatic
    fun release(records: MutableList<WallPaperSourceBean.RecordsBean>) {
        records.clear()
    }
}
