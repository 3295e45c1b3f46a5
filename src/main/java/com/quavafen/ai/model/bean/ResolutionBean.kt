package com.quavafen.ai.model.bean

/** A picture size the AI server offers; the page sets its width-to-height [ratio]. */
class ResolutionBean(val type: String = "", val desc: String = "", var ratio: Float = 0f)
