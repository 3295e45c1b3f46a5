package unnamed;

/**
 * 微信登录相关常量
 *
 */
public class LoginConstants {

    public static final String TYPE_LOGIN_WECHAT_NONE = "type_login_wechat_none";
    public static final String TYPE_LOGIN_EXPLAIN = "type_login_explain";
    public static final String TYPE_LOGIN_WECHAT_FAIL = "type_login_wechat_fail";
    public static final String WECHAT_PACKAGE_NAME = "com.tencent.mm";

    /**
     * 微信用户信息Json
     */
    public static final String KEY_USER_INFO = "KEY_USER_INFO";
    /**
     * 是否为vip
     */
    public static final String KEY_IS_VIP = "KEY_IS_VIP";
    /**
     * vip等级
     */
    public static final String KEY_VIP_LEVEL = "KEY_VIP_LEVEL";
    /**
     * vip到期时间
     */
    public static final String KEY_MEMBER_DEADLINE = "KEY_MEMBER_DEADLINE";


}
