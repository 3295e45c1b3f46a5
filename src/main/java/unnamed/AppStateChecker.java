package unnamed;

/**
 * The signed-in user's membership state, read from the stored user state (LoginConstants keys).
 * Nothing in this build writes it, so a user is not VIP and sees ads unless the state was stored.
 * Ads are skipped only for VIP members.
 */
public final class AppStateChecker {

    private AppStateChecker() {
    }

    public static boolean isVip() {
        return SpHelper.getBoolean(LoginConstants.KEY_IS_VIP);
    }

    /** The membership's expiry date as stored, or "" when there is none. */
    public static String getVipMemberDeadline() {
        return SpHelper.getString(LoginConstants.KEY_MEMBER_DEADLINE);
    }

    public static boolean isAdFree() {
        return isVip();
    }

    public static boolean isAdBlocked() {
        return isVip();
    }

    public static boolean shouldSkipAd() {
        return isVip();
    }
}
