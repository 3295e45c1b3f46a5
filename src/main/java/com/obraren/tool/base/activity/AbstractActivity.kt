package com.obraren.tool.base.activity

import androidx.viewbinding.ViewBinding

/**
 * Page base of the wallpaper screens: the same page base as com.telravik's, whose pages call their
 * views' set-up setupViews (run between initView and initData).
 */
abstract class AbstractActivity<VB : ViewBinding> : com.telravik.tool.base.activity.AbstractActivity<VB>() {

    override fun initViews() = setupViews()

    open fun setupViews() {}
}
