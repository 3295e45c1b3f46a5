package com.quavafen.callmodule.data.model

import android.os.Parcelable

import com.quavafen.template.StringDecoder

import kotlinx.parcelize.Parcelize

/**
 * 联系人
 */
@Parcelize
data class ContactInfo(
    var contactId: String,
    var name: String,
    var phoneNum: String,
    var theme: String,
    val state: Int = 0,
    var isSelected: Boolean,
    val tag: String,
    val ringtone: String
) : Parcelable {

    override fun toString(): String {
        return StringDecoder.decode("") + contactId +
            StringDecoder.decode("") + name +
            StringDecoder.decode("") + phoneNum +
            StringDecoder.decode("") + theme +
            StringDecoder.decode("") + state +
            StringDecoder.decode("") + isSelected +
            StringDecoder.decode("") + tag +
            StringDecoder.decode("") + ringtone + ")"
    }
}
