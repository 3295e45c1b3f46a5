package com.wk.theme.model

import android.app.Application
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.base.network.api.Utils
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.quavafen.theme.model.bean.ThemeBean
import com.quavafen.theme.model.bean.ThemeCategoryBean
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.IOException

/**
 * The theme catalogue from the theme server: the categories (the theme tab's labels and pages) and
 * each category's themes. An answer that fails leaves the list as it was.
 */
class ThemeViewModel(application: Application) : AndroidViewModel(application) {

    private val categoryList = MutableLiveData<List<ThemeCategoryBean>>()
    private val themeList = MutableLiveData<List<ThemeBean>>()
    private val mainHandler = Handler(Looper.getMainLooper())

    fun getCategoryList(): LiveData<List<ThemeCategoryBean>> = categoryList

    fun getThemeList(): LiveData<List<ThemeBean>> = themeList

    fun loadCategories() {
        request(CATEGORIES_PATH) { parse(it, Array<ThemeCategoryBean>::class.java)?.let { list -> categoryList.value = list } }
    }

    fun loadThemes(categoryId: Int) {
        request("$THEMES_PATH?categoryId=$categoryId") { parse(it, Array<ThemeBean>::class.java)?.let { list -> themeList.value = list } }
    }

    /** Gets path from the theme server and hands a successful answer to onData on the main thread. */
    private fun request(path: String, onData: (String) -> Unit) {
        client.newCall(Request.Builder().url(Utils.buildUrl(path)).build()).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {}

            override fun onResponse(call: Call, response: Response) {
                response.use {
                    if (it.isSuccessful) {
                        val answer = it.body()!!.string()
                        mainHandler.post { onData(answer) }
                    }
                }
            }
        })
    }

    /** The answer's data as a list, or null when it has no data (the list is then left as it was). */
    private fun <T> parse(answer: String, type: Class<Array<T>>): List<T>? {
        val data = JsonParser.parseString(answer).asJsonObject.get("data")
        return Gson().fromJson(data, type)?.toList()
    }

    companion object {
        const val CATEGORIES_PATH = "/theme/categories"
        const val THEMES_PATH = "/theme/list"
        private val client = OkHttpClient()
    }
}
