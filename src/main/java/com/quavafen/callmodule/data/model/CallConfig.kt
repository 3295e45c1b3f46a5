package com.quavafen.callmodule.data.model

class CallConfig {
    var index = 0
    var description: String? = null
    var mediaPath: String? = null
    var label: String? = null
    var enabled = false
    var count = 0
    var level = 0
    var size = 0
}
