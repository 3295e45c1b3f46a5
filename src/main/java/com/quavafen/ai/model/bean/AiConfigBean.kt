package com.quavafen.ai.model.bean

/** The AI server's offer: the picture sizes and the styles it draws in. */
class AiConfigBean(val resolutionList: List<ResolutionBean>? = null, val styleList: List<StyleBean>? = null)
