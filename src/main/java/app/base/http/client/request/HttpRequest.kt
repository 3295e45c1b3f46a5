package app.base.http.client.request

import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.toolbox.StringRequest
import com.android.volley.toolbox.BasicNetwork
import com.android.volley.toolbox.DiskBasedCache
import com.android.volley.toolbox.HurlStack
import com.google.volley.network.response.IResponse
import org.json.JSONException
import org.json.JSONObject
import java.io.File
import unnamed.AppContextHolder

/**
 * One request to the app's server, sent with Volley ([method] is a Volley Request.Method). The
 * server answers {"code":200,"msg":..,"data":..}: code 200 hands data to onSuccess, any other code,
 * an unreadable answer or a network error goes to onFailure(message, code).
 */
class HttpRequest {
    var method: Int = Request.Method.GET
    var url: String = ""

    fun execute(response: IResponse<Any>) {
        val request = StringRequest(method, url, { body ->
            try {
                val json = JSONObject(body)
                val code = json.optInt("code", -1)
                if (code == SUCCESS) {
                    response.onSuccess(json.opt("data"))
                } else {
                    response.onFailure(json.optString("msg"), code.toString())
                }
            } catch (e: JSONException) {
                response.onFailure(e.message, "-1")
            }
        }, { error ->
            response.onFailure(error.toString(), (error.networkResponse?.statusCode ?: -1).toString())
        })
        queue().add(request)
    }

    companion object {
        private const val SUCCESS = 200
        private var requestQueue: RequestQueue? = null

        @Synchronized
        private fun queue(): RequestQueue {
            return requestQueue ?: RequestQueue(
                DiskBasedCache(File(AppContextHolder.instance.application.cacheDir, "volley")),
                BasicNetwork(HurlStack())
            ).also {
                it.start()
                requestQueue = it
            }
        }
    }
}
