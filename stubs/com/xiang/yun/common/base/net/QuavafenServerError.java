// Stand-in for the ad SDK's server error (com.xiang.yun, not to be had): a Volley error carrying the
// code and message of an answer that did not mean success. Only the members the app's code calls.
package com.xiang.yun.common.base.net;

import com.android.volley.VolleyError;

public class QuavafenServerError extends VolleyError {

    private int errorCode;
    private String message;

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    @Override
    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
