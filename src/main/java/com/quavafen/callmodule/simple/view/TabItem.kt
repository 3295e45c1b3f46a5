package com.quavafen.callmodule.simple.view

import android.view.ViewGroup
import androidx.fragment.app.Fragment

class TabItem(
    //TAG
    var tag: String = "",
    //文本
    var text: String? = null,
    //正常图标
    var normalIcon: Int = 0,
    // 正常图标Url
    var normalIconUrl: String = "",
    //聚焦图标
    var focusIcon: Int = 0,
    //聚焦时图标Url
    var focusIconUrl: String = "",
    //普通文本颜色
    var normalTextColor: Int = 0,
    //聚焦时文本颜色
    var focusTextColor: Int = 0,
    //fragment
    var fragment: Fragment? = null,

    var bottomSpace: Int = 0,
    //图标大小，默认自适应大小
    var iconSize: Int = ViewGroup.LayoutParams.WRAP_CONTENT,
    var lotteJson: String? = null
)
