package com.wk.wallpaper.realpage.mine.newmine.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.wk.wallpaper.bean.WallPaperSourceBean
import com.wk.wallpaper.model.WallpaperLists
import unnamed.Delayer

/** The wallpapers the user watched or liked, a page at a time from the content server; a failed load posts null. */
class MineWallPaperWatchViewModel : ViewModel() {
    private val watchList = MutableLiveData<List<WallPaperSourceBean.RecordsBean>?>()

    /** The page that the next request asks for (from 1); each answer moves it on. */
    private var page = 1

    fun getWatchListData(): LiveData<List<WallPaperSourceBean.RecordsBean>?> = watchList

    fun getPage(): Int = page

    fun setPage(page: Int) {
        this.page = page
    }

    /** The answer moves the page on and reaches the observers together, on the main thread. */
    fun requestWatchList(keyword: String, page: Int, size: Int, categoryId: Int) {
        WallpaperLists.watchList(keyword, page, size, categoryId) { answer ->
            Delayer.runOnMain {
                if (answer != null) this.page = page + 1
                watchList.value = answer?.records
            }
        }
    }
}
