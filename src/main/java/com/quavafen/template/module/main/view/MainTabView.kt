package com.quavafen.template.module.main.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** The main screen's tab bar: its tabs side by side. */
class MainTabView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    init {
        orientation = HORIZONTAL
    }
}
