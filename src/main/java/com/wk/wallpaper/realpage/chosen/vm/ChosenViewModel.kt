package com.wk.wallpaper.realpage.chosen.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.wk.wallpaper.bean.CollectionBean
import com.wk.wallpaper.model.WallpaperLists

/** The collections (topics) list; a failed load posts an empty list, which ends the refresh. */
class ChosenViewModel : ViewModel() {
    private val collections = MutableLiveData<List<CollectionBean>>()
    val collectionList: LiveData<List<CollectionBean>> = collections

    fun loadCollections() {
        WallpaperLists.collections { collections.postValue(it ?: emptyList()) }
    }
}
