package com.quavafen.ai.model.bean

/** A drawing style the AI server offers; the page sets the picture ([imageRes]) that stands for it. */
class StyleBean(val type: String = "", val desc: String = "", var imageRes: Int = 0)
