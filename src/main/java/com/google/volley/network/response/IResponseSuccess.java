package com.google.volley.network.response;

/** Success half of a request callback: gets the parsed answer. */
public interface IResponseSuccess<T> {
    void onSuccess(T t);
}
