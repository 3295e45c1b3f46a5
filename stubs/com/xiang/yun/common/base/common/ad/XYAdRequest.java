// Stand-in for the ad SDK's ad request (not to be had): names the ad slot that a handler loads.
package com.xiang.yun.common.base.common.ad;

public class XYAdRequest {

    private final String adPosition;

    public XYAdRequest(String adPosition) {
        this.adPosition = adPosition;
    }

    public String getAdPosition() {
        return adPosition;
    }
}
