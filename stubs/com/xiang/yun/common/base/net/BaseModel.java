// Stand-in for the ad SDK's base of server answer models (com.xiang.yun, not to be had): the answer's code
// and whether it meant success, which the app's requests set on the model they map.
package com.xiang.yun.common.base.net;

public class BaseModel {

    private int code;
    private boolean success;

    public void setCode(int code) {
        this.code = code;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
