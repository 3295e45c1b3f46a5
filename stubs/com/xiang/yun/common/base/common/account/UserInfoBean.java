// Stand-in for the ad SDK's account bean (a sign-in service, not to be had): only its type is used.
package com.xiang.yun.common.base.common.account;

public class UserInfoBean {
}
