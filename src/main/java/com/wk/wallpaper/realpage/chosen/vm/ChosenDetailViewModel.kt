package com.wk.wallpaper.realpage.chosen.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.wk.wallpaper.bean.WallPaperSourceBean
import com.wk.wallpaper.model.WallpaperLists

/**
 * The pages of one collection's wallpapers. The page starts at 1; each page that arrives moves it on,
 * so the next load asks for the following one. A failed load posts null.
 */
class ChosenDetailViewModel : ViewModel() {
    private val records = MutableLiveData<List<WallPaperSourceBean.RecordsBean>?>()
    private var page = 1
    private val extra = MutableLiveData<List<WallPaperSourceBean.RecordsBean>?>()

    fun wallpaperList(): LiveData<List<WallPaperSourceBean.RecordsBean>?> = records

    fun currentPage(): Int = page

    /** A second list beside the wallpapers; the content server sends none, so it stays empty. */
    fun getExtraList(): LiveData<List<WallPaperSourceBean.RecordsBean>?> = extra

    fun updatePage(page: Int) {
        this.page = page
    }

    fun loadWallpaperList(categoryId: Int, page: Int, size: Int, type: Int, name: String, pageType: Int) {
        WallpaperLists.page(categoryId, page, size, name) { bean ->
            if (bean != null && bean.records.isNotEmpty()) this.page = page + 1
            records.postValue(bean?.records)
        }
    }
}
