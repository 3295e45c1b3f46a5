package com.wk.wallpaper.realpage.home.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.wk.wallpaper.bean.WallPaperSourceBean
import com.wk.wallpaper.model.WallpaperLists

/** A category's wallpapers from the content server, a page at a time; a failed load posts null. */
class WallPaperCommonViewModel : ViewModel() {
    private val wallpapers = MutableLiveData<List<WallPaperSourceBean.RecordsBean>?>()
    private val data = MutableLiveData<List<WallPaperSourceBean.RecordsBean>?>()

    /** The page that the next answer of requestData fills: 1 before the first, moved on by each answer. */
    @Volatile
    private var page = 1

    /** The answers of requestData: a category's wallpapers after those shown, or null when a load failed. */
    val dataLiveData: LiveData<List<WallPaperSourceBean.RecordsBean>?> = data

    /** The same answers as dataLiveData, under the name the interactive pages read. */
    fun getRecords(): LiveData<List<WallPaperSourceBean.RecordsBean>?> = data

    fun getWallpaperList(): LiveData<List<WallPaperSourceBean.RecordsBean>?> = wallpapers

    /** Page [page] (0 is the first) of [size] wallpapers of category [categoryId]. */
    fun loadWallpapers(categoryId: Int, page: Int, size: Int, type: Int, name: String, mode: Int) {
        WallpaperLists.page(categoryId, page + 1, size, name) { wallpapers.postValue(it?.records) }
    }

    fun getPage(): Int = page

    fun resetPage(page: Int) {
        this.page = page
    }

    fun setPage(page: Int) = resetPage(page)

    /** requestData under the interactive pages' name: [count] wallpapers of every type after the first [offset]. */
    fun loadWallPapers(categoryId: Int, offset: Int, count: Int, pageSize: Int, name: String, sourceType: Int) =
        requestData(categoryId, offset, count, 0, name, sourceType)

    /** The [size] wallpapers of category [categoryId] (of [type]) that follow the first [offset] ones. */
    fun requestData(categoryId: Int, offset: Int, size: Int, type: Int, name: String, mode: Int) {
        WallpaperLists.range(categoryId, offset, size, name, type) {
            if (it != null) page++
            data.postValue(it?.records)
        }
    }
}
