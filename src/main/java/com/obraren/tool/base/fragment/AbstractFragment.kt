package com.obraren.tool.base.fragment

import androidx.viewbinding.ViewBinding

/** Fragment base of the wallpaper, theme and call pages: the same fragment base as com.telravik's. */
abstract class AbstractFragment<VB : ViewBinding> : com.telravik.tool.base.fragment.AbstractFragment<VB>()
