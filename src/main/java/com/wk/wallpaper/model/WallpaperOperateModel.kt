package com.wk.wallpaper.model

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.android.volley.Request
import com.android.volley.toolbox.StringRequest
import com.blankj.utilcode.util.Utils
import com.google.volley.network.response.IResponse
import unnamed.RequestQueueProvider

/**
 * What the detail pages tell the content server about one wallpaper (base URL: a setting, app.base.network.api.Utils):
 * its favourite state, favouring it, and that it was set. Answers come as JSON objects on the main thread.
 */
object WallpaperOperateModel {

    /** The wallpaper's favourite state for this user. */
    @JvmStatic
    fun fetchStatus(id: String?, type: Int, channel: String?, isLogin: Boolean, callback: IResponse<JSONObject>) =
        get("/wallpaper/status?id=$id&type=$type&channel=$channel&login=$isLogin", callback)

    /** Marks the wallpaper a favourite, or not; the answer holds the new state. */
    @JvmStatic
    fun favourite(id: String?, type: Int, favourite: Boolean, callback: IResponse<JSONObject>) =
        get("/wallpaper/favourite?id=$id&type=$type&favourite=$favourite", callback)

    /** Reports that the wallpaper was set. */
    @JvmStatic
    fun report(id: String?, type: Int, channel: String?, callback: IResponse<JSONObject>?) =
        get("/wallpaper/report?id=$id&type=$type&channel=$channel", callback)

    private fun get(path: String, callback: IResponse<JSONObject>?) {
        val request = StringRequest(Request.Method.GET, app.base.network.api.Utils.buildUrl(path), { body ->
            val answer = try {
                JSON.parseObject(body)
            } catch (e: Exception) {
                callback?.onFailure(e.message, "-1")
                return@StringRequest
            }
            callback?.onSuccess(answer)
        }, { error ->
            callback?.onFailure(error.message.toString(), error.networkResponse?.statusCode?.toString() ?: "-1")
        })
        RequestQueueProvider.getRequestQueue(Utils.getApp()).add(request)
    }
}
