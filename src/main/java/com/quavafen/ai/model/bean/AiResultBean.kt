package com.quavafen.ai.model.bean

/** A created picture, as the AI server hands it back (Base64). */
class AiResultBean(val imageBase64: String? = null)
