/*
 * Writes key/value pairs into a new argument Bundle through ArgumentWriter, replacing any existing
 * arguments and returning the Fragment for chaining, and reads arguments back as lazy properties.
 */
package com.quavafen.callmodule.util

import android.os.Bundle
import androidx.fragment.app.Fragment

fun Fragment.putArgsLazy(function: () -> Array<Pair<String, Any>>): Fragment {
    arguments = Bundle().apply {
        function().forEach {
            ArgumentWriter.write(this, it)
        }
    }

    return this
}

fun Fragment.putArgs(vararg ary: Pair<String, Any>): Fragment {
    arguments = Bundle().apply {
        ary.forEach {
            ArgumentWriter.write(this, it)
        }
    }

    return this
}

inline fun <reified T> Fragment.argumentLazyOrDefault(
    key: String,
    noinline defaultValue: () -> T
): Lazy<T> = lazy(LazyThreadSafetyMode.NONE) {
    // Missing arguments, a missing key or a value not of type T all fall back to defaultValue().
    arguments?.get(key) as? T ?: defaultValue()
}

inline fun <reified T> Fragment.argumentLazy(key: String): Lazy<T> =
    lazy(LazyThreadSafetyMode.NONE) {
        arguments?.get(key) as T
    }
