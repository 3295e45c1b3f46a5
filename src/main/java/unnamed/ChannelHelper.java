package unnamed;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.Utils;

/** The channel the app was installed from, and the signed-in user (the stored LoginConstants.KEY_USER_INFO). */
public final class ChannelHelper {

    private ChannelHelper() {
    }

    public static String getChannel() {
        return ChannelHelper2.getChannel(Utils.getApp());
    }

    public static boolean isLoggedIn() {
        return !TextUtils.isEmpty(SpHelper.getString(LoginConstants.KEY_USER_INFO));
    }

    public static String getNickname() {
        return userInfo("nickname");
    }

    public static String getAvatarUrl() {
        return userInfo("avatar");
    }

    private static String userInfo(String key) {
        String info = SpHelper.getString(LoginConstants.KEY_USER_INFO);
        if (TextUtils.isEmpty(info)) {
            return "";
        }
        String value = JSONObject.parseObject(info).getString(key);
        return value == null ? "" : value;
    }
}
