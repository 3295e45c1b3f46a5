package com.quavafen.callmodule.util

import unnamed.ToastHelper

/** ToastHelper under the name the permission flows call. */
object ToastUtil {

    @JvmStatic
    fun show(text: String) = ToastHelper.show(text)
}
