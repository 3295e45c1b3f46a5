package com.wk.wallpaper.realpage.details.control

import com.alibaba.fastjson.JSONObject
import com.google.volley.network.response.IResponse
import com.wk.wallpaper.bean.WallPaperSourceBean
import unnamed.StatusCallback
import com.quavafen.template.StringDecoder
import unnamed.ToastHelper
import unnamed.WallpaperStatusHelper

/**
    * 布尔响应回调
    */
   class BooleanResponseCallback(
	   @JvmField val statusCallback: StatusCallback,
	   @JvmField val record: WallPaperSourceBean.RecordsBean
   ) : IResponse<JSONObject> {
	   override fun onSuccess(response: JSONObject) {
		   val isPurchased = response.getBoolean(StringDecoder.decode(""))
		   statusCallback.onResult(isPurchased)

           WallpaperStatusHelper.getInstance().fetchStatus(record, false) { WPStatus ->
               notifyResult(
                   WPStatus
               )
           }
       }
	   override fun onFailure(code: String?, msg: String?) {
		   ToastHelper.showText(StringDecoder.decode(""))
	   }

       companion object {
        private fun notifyResult(WPStatus: Boolean) {}
    }
   }
