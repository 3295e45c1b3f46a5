// Stand-in for the ad SDK's user service (a sign-in service, not to be had): the members the app calls.
package com.xiang.yun.common.base.services;

import com.xiang.yun.common.base.beans.wx.WxUserLoginResult;

public interface IUserService {

    WxUserLoginResult getWxUserInfo();
}
