// Stand-in for the ad SDK's text event posted on EventBus (the SDK is not served).
package com.xm.ark.base.common;

public class MessageEvent extends BaseEvent<String> {

    public MessageEvent() {
    }

    public MessageEvent(int what) {
        setWhat(what);
    }

    public MessageEvent(int what, String data) {
        setWhat(what);
        setData(data);
    }
}
