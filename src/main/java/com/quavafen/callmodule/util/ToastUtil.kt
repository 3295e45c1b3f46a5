package com.quavafen.callmodule.util

import android.widget.Toast
import com.blankj.utilcode.util.Utils

object ToastUtil {

    @JvmStatic
    fun show(text: String) {
        Toast.makeText(Utils.getApp(), text, Toast.LENGTH_SHORT).show()
    }
}
