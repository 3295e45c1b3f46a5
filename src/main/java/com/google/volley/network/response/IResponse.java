/*
 * Callback contract adding a failure callback, with message and code strings, to the success
 * callback inherited from IResponseSuccess.
 */
package com.google.volley.network.response;

import androidx.annotation.Keep;

@Keep
public interface IResponse<T> extends IResponseSuccess<T>
{
    void onFailure(String error_msg, String error_code);
}
