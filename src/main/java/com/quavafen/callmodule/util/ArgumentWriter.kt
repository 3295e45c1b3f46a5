package com.quavafen.callmodule.util

import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable

/** Puts one named value into a fragment's arguments, by its type. */
object ArgumentWriter {

    fun write(bundle: Bundle, pair: Pair<String, Any>) {
        val (key, value) = pair
        when (value) {
            is Int -> bundle.putInt(key, value)
            is Long -> bundle.putLong(key, value)
            is Boolean -> bundle.putBoolean(key, value)
            is Float -> bundle.putFloat(key, value)
            is Double -> bundle.putDouble(key, value)
            is String -> bundle.putString(key, value)
            is CharSequence -> bundle.putCharSequence(key, value)
            is Bundle -> bundle.putBundle(key, value)
            is Parcelable -> bundle.putParcelable(key, value)
            is Serializable -> bundle.putSerializable(key, value)
            else -> throw IllegalArgumentException("Unsupported argument type for $key: ${value.javaClass}")
        }
    }
}
