package com.quavafen.callmodule.repository

import androidx.annotation.Keep

import com.quavafen.template.StringDecoder

@Keep
data class ThemeRequestData(
    val categoryId: Int,
    val newUser: Boolean,
    val pageNum: Int,
    val pageSize: Int,
    val type: Int,
    val pageType: Int
){
    override fun toString(): String {
        return StringDecoder.decode("") + categoryId + StringDecoder.decode("") + newUser + StringDecoder.decode("") + pageNum + StringDecoder.decode("") + pageSize + StringDecoder.decode("") + type + StringDecoder.decode("") + pageType+")"
    }
}
