// Stand-in for the ad SDK's ad request (not to be had): names the ad slot that a handler loads, and the values the app reads.
package com.xiang.yun.common.base.common.ad;

public class XYAdRequest {

    private final String adPosition;
    private String tag;
    private String userId;
    private String source;

    public XYAdRequest(String adPosition) {
        this.adPosition = adPosition;
    }

    public String getAdPosition() {
        return adPosition;
    }

    public String getTag() {
        return tag;
    }

    public String getUserId() {
        return userId;
    }

    public String getSource() {
        return source;
    }
}
