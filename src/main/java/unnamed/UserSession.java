package unnamed;

import com.xiang.yun.common.base.common.account.UserInfoBean;

/**
 * {@link BaseUserInfo} 的子类，仅提供对应的构造方法。
 */
public class UserSession extends BaseUserInfo {
    private static final UserSession current = new UserSession();
    private String loginType;
    private String userId;

    /** The session of the user who is signed in now. */
    public static UserSession getInstance() {
        return current;
    }

    public void onLogin(String type) {
        loginType = type;
    }

    public void onUserIdChanged(String id) {
        userId = id;
    }

    public UserSession() {
        super();
    }

    public UserSession(int userId) {
        super(userId);
    }

    public UserSession(int userId, String token) {
        super(userId, token);
    }

    public UserSession(int userId, UserInfoBean userInfo) {
        super(userId, userInfo);
    }
}
