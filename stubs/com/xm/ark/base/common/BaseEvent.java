// Stand-in for the ad SDK's EventBus event base (the SDK is not served): a "what" code and data.
package com.xm.ark.base.common;

public class BaseEvent<T> {
    private int what;
    private T data;

    public int getWhat() {
        return what;
    }

    public void setWhat(int what) {
        this.what = what;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
