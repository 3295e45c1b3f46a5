/*
 * Holds home-screen state as LiveData: a category list filled through CategoryLoader, and three
 * poster lists exposed read-only over private mutable fields. Only the category list has a loading
 * method here.
 */
package com.wk.wallpaper.realpage.home.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.wk.wallpaper.bean.HomePosterBean
import com.wk.wallpaper.bean.WallPaperCategoryBean
import unnamed.CategoryLoader

class LazyHomeViewModel : ViewModel() {

    var wallPaperCategory = MutableLiveData<List<WallPaperCategoryBean>>()
    var categoryLoader = CategoryLoader()

    private var bannerPostersData = MutableLiveData<List<HomePosterBean>>()
    val bannerPosters: LiveData<List<HomePosterBean>> = bannerPostersData

    private var postersData = MutableLiveData<List<HomePosterBean>>()
    val posters: LiveData<List<HomePosterBean>> = postersData

    private var recommendPostersData = MutableLiveData<List<HomePosterBean>>()
    val recommendPosters: LiveData<List<HomePosterBean>> = recommendPostersData

    // 加载失败时置空
    fun loadWallPaperCategory(tabId: Int) {
        // postValue lets the callbacks run off the main thread, and observers get the latest
        // posted value on the main thread.
        categoryLoader.load(tabId, {
            wallPaperCategory.postValue(it)
        }, {
            // Observers must treat a null list as the failure signal.
            wallPaperCategory.postValue(null)
        })
    }
}
