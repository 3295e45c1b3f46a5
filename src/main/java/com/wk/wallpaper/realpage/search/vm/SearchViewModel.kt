package com.wk.wallpaper.realpage.search.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.wk.wallpaper.model.WallpaperLists

/** The search box's suggested keywords: the content server's category names; a failed load posts none. */
class SearchViewModel : ViewModel() {
    private val keywords = MutableLiveData<List<String>>()

    val keywordList: LiveData<List<String>> = keywords

    fun requestKeywords() {
        WallpaperLists.categories { categories -> keywords.postValue(categories?.map { it.name } ?: emptyList()) }
    }
}
