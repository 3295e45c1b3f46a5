package com.quavafen.template.module.launch.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The launch screen's area that holds the start-up (splash) content. */
class StartupView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs)
