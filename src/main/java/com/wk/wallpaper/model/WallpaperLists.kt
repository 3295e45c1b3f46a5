package com.wk.wallpaper.model

import app.base.network.api.Utils
import com.alibaba.fastjson.JSON
import com.wk.wallpaper.bean.CollectionBean
import com.wk.wallpaper.bean.WallPaperCategoryBean
import com.wk.wallpaper.bean.WallPaperSourceBean
import com.xm.interaction.model.Wp3DItemData
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

/**
 * The wallpaper lists of the content server (base URL: a setting, Utils.baseUrl()): categories,
 * collections, pages of a category's wallpapers, of the user's watch list and the 3D interactive scenes. Each call runs
 * off the main thread and hands its answer, or null when the request fails, to done on that thread.
 */
object WallpaperLists {

    fun categories(done: (List<WallPaperCategoryBean>?) -> Unit) =
        list("/wallpaper/categories", WallPaperCategoryBean::class.java, done)

    /** The categories of one tab of the app (the interactive page's touch tab is 20). */
    fun categories(tabId: Int, done: (List<WallPaperCategoryBean>?) -> Unit) =
        list("/wallpaper/categories?tabId=$tabId", WallPaperCategoryBean::class.java, done)

    fun collections(done: (List<CollectionBean>?) -> Unit) =
        list("/wallpaper/collections", CollectionBean::class.java, done)

    /** Page [page] (from 1) of [size] wallpapers of a category; category 0 is every wallpaper. */
    fun page(categoryId: Int, page: Int, size: Int, name: String, done: (WallPaperSourceBean?) -> Unit) =
        records("/wallpaper/list?categoryId=$categoryId&page=$page&size=$size&name=" + URLEncoder.encode(name, "UTF-8"), done)

    /** [count] wallpapers of a category (of a [type]; 0 every type) from the [offset]-th on. */
    fun range(categoryId: Int, offset: Int, count: Int, name: String, type: Int = 0, done: (WallPaperSourceBean?) -> Unit) =
        records("/wallpaper/list?categoryId=$categoryId&offset=$offset&size=$count&type=$type&name=" + URLEncoder.encode(name, "UTF-8"), done)

    /** Page [page] (from 1) of [size] wallpapers the user watched or liked. */
    fun watchList(keyword: String, page: Int, size: Int, categoryId: Int, done: (WallPaperSourceBean?) -> Unit) =
        records("/wallpaper/watchList?categoryId=$categoryId&page=$page&size=$size&keyword=" + URLEncoder.encode(keyword, "UTF-8"), done)

    private fun <T> list(path: String, type: Class<T>, done: (List<T>?) -> Unit) =
        get(path) { done(it?.let { s -> runCatching { JSON.parseArray(s, type) }.getOrNull() }) }

    private fun records(path: String, done: (WallPaperSourceBean?) -> Unit) =
        get(path) { done(it?.let { s -> runCatching { JSON.parseObject(s, WallPaperSourceBean::class.java) }.getOrNull() }) }

    /** Page [page] (from 1) of [size] wallpapers of one type (10: 4D) from every category. */
    fun pageOfType(type: Int, page: Int, size: Int, done: (WallPaperSourceBean?) -> Unit) =
        records("/wallpaper/list?type=$type&page=$page&size=$size", done)

    /** The 3D interactive wallpapers of a style (11 relax, 12 gravity). */
    fun unityScenes(style: Int, done: (List<Wp3DItemData>?) -> Unit) =
        list("/wallpaper/unity?style=$style", Wp3DItemData::class.java, done)

    private fun get(path: String, done: (String?) -> Unit) {
        Thread {
            val answer = try {
                val connection = URL(Utils.buildUrl(path)).openConnection() as HttpURLConnection
                connection.connectTimeout = 10_000
                connection.readTimeout = 10_000
                try {
                    if (connection.responseCode == 200) connection.inputStream.bufferedReader().readText() else null
                } finally {
                    connection.disconnect()
                }
            } catch (e: Exception) {
                null
            }
            done(answer)
        }.start()
    }
}
