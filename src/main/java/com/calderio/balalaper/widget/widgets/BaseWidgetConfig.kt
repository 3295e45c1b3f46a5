package com.calderio.balalaper.widget.widgets

import android.graphics.Typeface
import com.blankj.utilcode.util.Utils
import unnamed.FontTypefaceLoader

/**
 * A drawn widget's look, read from its saved JSON: background and frame image files, animated
 * background frames, the placeholder colour shown without a background image, font colour and font.
 */
open class BaseWidgetConfig {
    var backgroundImage: String? = null
    var borderImage: String? = null
    var bgGifImages: List<String>? = null
    var bgColor: Int = 0xFF3D4A5C.toInt()
    var fontColor: Int? = null
    var fontName: String? = null

    val fontColorOrNull: Int?
        get() = fontColor

    val font: Typeface
        get() = FontTypefaceLoader.INSTANCE.createTypeface(Utils.getApp(), fontName)
}
