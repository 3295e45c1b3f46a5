package com.quavafen.ai.model

import android.graphics.BitmapFactory

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.android.volley.DefaultRetryPolicy
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.ToastUtils
import com.quavafen.ai.model.bean.AiConfigBean
import com.quavafen.ai.model.bean.AiResultBean
import com.quavafen.template.StringDecoder
import app.base.network.api.Utils as NetworkUrls
import com.obraren.tool.network.RequestFactory
import com.google.volley.network.response.IResponse
import com.obraren.tool.network.volley.JsonRequestBody
import unnamed.StatisticsTracker
import unnamed.Delayer as AsyncRunner

import org.json.JSONObject

import unnamed.BitmapEncoder

class AIViewModel : ViewModel() {


    val listLiveData: MutableLiveData<List<String>> =
        MutableLiveData<List<String>>()


    val configLiveData: MutableLiveData<AiConfigBean> =
        MutableLiveData<AiConfigBean>()


    val resultLiveData: MutableLiveData<AiResultBean> = MutableLiveData<AiResultBean>()

    fun submitText(type: String, style: String, prompt: String) {
        val startTime = System.currentTimeMillis()
        val params = JSONObject()
        params.put(StringDecoder.decode(""), "")
        params.put(StringDecoder.decode(""), type)
        params.put(StringDecoder.decode(""), prompt)
        params.put(StringDecoder.decode(""), style)
        RequestFactory.newBodyRequest(NetworkUrls.buildUrl(StringDecoder.decode("")))
            .retryPolicy(
                DefaultRetryPolicy(
                    30 * 1000,
                    0,
                    0.0f
                )
            )
            .send(JsonRequestBody(params), object : IResponse<AiResultBean> {
                override fun onSuccess(t: AiResultBean) {
                    resultLiveData.postValue(t)
                    StatisticsTracker.trackEvent(
                        StringDecoder.decode(""), JSONObject().apply {
                            put(StringDecoder.decode(""), StringDecoder.decode(""))
                            put(StringDecoder.decode(""), (System.currentTimeMillis() - startTime) / 1000)
                        }
                    )
                }

                override fun onFailure(errCode: String, errMsg: String) {
                    if (StringDecoder.decode("") == errCode) {
                        ToastUtils.showShort(StringDecoder.decode(""))
                    } else if (StringDecoder.decode("") == errMsg) {
                        ToastUtils.showShort(StringDecoder.decode(""))
                    } else {
                        ToastUtils.showShort(StringDecoder.decode(""))
                    }
                    resultLiveData.postValue(null)
                }
            })
    }

    /**
     * Compresses and uploads the image off the main thread.
     */
    fun submitImage(type: String, style: String, prompt: String, strength: Float, path: String) {
        var startTime = System.currentTimeMillis()
        
        AsyncRunner.runInBackground {
            uploadImage(path, type, prompt, style, strength, this@AIViewModel, startTime)
        }
    }

    private fun uploadImage(
        path: String,
        type: String,
        prompt: String,
        style: String,
        strength: Float,
        model: AIViewModel,
        startTime: Long
    ) {
        val compressBySampleSize = ImageUtils.compressBySampleSize(BitmapFactory.decodeFile(path), 1000, 1000, true)
        val params = JSONObject()
        params.put(StringDecoder.decode(""), "")
        params.put(StringDecoder.decode(""), type)
        params.put(StringDecoder.decode(""), prompt)
        params.put(StringDecoder.decode(""), style)
        params.put(StringDecoder.decode(""), strength)
        params.put(StringDecoder.decode(""), BitmapEncoder.encode(compressBySampleSize))
        RequestFactory.newBodyRequest(NetworkUrls.buildUrl(StringDecoder.decode("")))
            .retryPolicy(
                DefaultRetryPolicy(
                    30 * 1000,
                    0,
                    0.0f
                )
            )
            .send(
                JsonRequestBody(params),
                object : IResponse<AiResultBean> {
                    override fun onSuccess(t: AiResultBean) {
                        StatisticsTracker.trackEvent(
                            StringDecoder.decode(""),
                            JSONObject().apply {
                                put(StringDecoder.decode(""), StringDecoder.decode(""))
                                put(
                                    StringDecoder.decode(""),
                                    (System.currentTimeMillis() - startTime) / 1000
                                )
                            }
                        )
                        model.resultLiveData.postValue(t)
                    }

                    override fun onFailure(errCode: String, errMsg: String) {
                        if (StringDecoder.decode("") == errCode) {
                            ToastUtils.showShort(StringDecoder.decode(""))
                        } else if (StringDecoder.decode("") == errMsg) {
                            ToastUtils.showShort(StringDecoder.decode(""))
                        } else {
                            ToastUtils.showShort(StringDecoder.decode(""))
                        }
                        model.resultLiveData.postValue(null)
                    }
                }

            )
    }


    fun fetchConfig() {
        RequestFactory.newRequest(NetworkUrls.buildUrl(StringDecoder.decode("")))
            .enqueue(object : IResponse<AiConfigBean> {
                override fun onSuccess(t: AiConfigBean) {
                    configLiveData.postValue(t)
                }

                override fun onFailure(errCode: String, errMsg: String) {
                }

            })
    }

    fun loadList() {
        RequestFactory.newRequest(NetworkUrls.buildUrl(StringDecoder.decode("")))
            .enqueue(object : IResponse<List<String>> {
                override fun onSuccess(t: List<String>) {
                    listLiveData.postValue(t)
                }

                override fun onFailure(errCode: String, errMsg: String) {
                }

            })
    }


    fun refreshConfig() {
        RequestFactory.newRequest(NetworkUrls.buildUrl(StringDecoder.decode("")))
            .enqueue(object : IResponse<AiConfigBean> {
                override fun onSuccess(t: AiConfigBean) {
                    configLiveData.postValue(t)
                }

                override fun onFailure(errCode: String, errMsg: String) {
                }

            })
    }


}
