package com.wk.wallpaper.realpage.home.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.wk.wallpaper.bean.WallPaperSourceBean
import com.wk.wallpaper.model.WallpaperLists

/** A category's wallpapers from the content server, a page at a time; a failed load posts null. */
class WallPaperCommonViewModel : ViewModel() {
    private val wallpapers = MutableLiveData<List<WallPaperSourceBean.RecordsBean>?>()

    fun getWallpaperList(): LiveData<List<WallPaperSourceBean.RecordsBean>?> = wallpapers

    /** Page [page] (0 is the first) of [size] wallpapers of category [categoryId]. */
    fun loadWallpapers(categoryId: Int, page: Int, size: Int, type: Int, name: String, mode: Int) {
        WallpaperLists.page(categoryId, page + 1, size, name) { wallpapers.postValue(it?.records) }
    }
}
