// Stand-in for the ad SDK's WeChat sign-in result (a sign-in service, not to be had): the members the app reads.
package com.xiang.yun.common.base.beans.wx;

public class WxUserLoginResult {

    private String currentCity;
    /** When the account was made (ms). */
    private long ctime;

    public String getCurrentCity() {
        return currentCity;
    }

    public long getCtime() {
        return ctime;
    }
}
