package com.google.volley.network.response;

import androidx.annotation.Keep;

/** The success half of a network callback. */
@Keep
public interface IResponseSuccess<T> {
    void onSuccess(T data);
}
