package com.wk.wallpaper.realpage.home.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.wk.wallpaper.bean.WallPaperSourceBean
import com.wk.wallpaper.model.WallpaperLists

/** A category's wallpapers from the content server, a page at a time; a failed load posts null. */
class WallPaperCommonViewModel : ViewModel() {
    private val wallpapers = MutableLiveData<List<WallPaperSourceBean.RecordsBean>?>()
    private val records = MutableLiveData<List<WallPaperSourceBean.RecordsBean>?>()

    /** The page that the next answer of loadWallPapers fills: 1 before the first, moved on by each answer. */
    @Volatile
    private var page = 1

    fun getWallpaperList(): LiveData<List<WallPaperSourceBean.RecordsBean>?> = wallpapers

    /** Page [page] (0 is the first) of [size] wallpapers of category [categoryId]. */
    fun loadWallpapers(categoryId: Int, page: Int, size: Int, type: Int, name: String, mode: Int) {
        WallpaperLists.page(categoryId, page + 1, size, name) { wallpapers.postValue(it?.records) }
    }

    fun getRecords(): LiveData<List<WallPaperSourceBean.RecordsBean>?> = records

    fun getPage(): Int = page

    fun setPage(page: Int) {
        this.page = page
    }

    /** The [count] wallpapers of category [categoryId] that follow the first [offset] ones, into getRecords. */
    fun loadWallPapers(categoryId: Int, offset: Int, count: Int, pageSize: Int, name: String, sourceType: Int) {
        WallpaperLists.range(categoryId, offset, count, name) {
            if (it != null) page++
            records.postValue(it?.records)
        }
    }
}
