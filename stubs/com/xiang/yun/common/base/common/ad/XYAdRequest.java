// Stand-in for the ad SDK's ad request (not to be had): the position it asks for and the values the app reads.
package com.xiang.yun.common.base.common.ad;

public class XYAdRequest {

    private final String position;
    private String tag;
    private String userId;
    private String source;

    public XYAdRequest(String position) {
        this.position = position;
    }

    public String getPosition() {
        return position;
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
