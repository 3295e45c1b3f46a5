// Stand-in for the ad SDK's core (the SDK and its account service are not served): logging out
// drops the SDK's signed-in account; here no account is ever signed in, so it only records that
// the user logged out.
package com.xm.ark.adcore.core;

import android.app.Activity;

public final class AdCore {

    private static boolean loggedOut;

    private AdCore() {
    }

    public static void logoutAccount(Activity activity) {
        loggedOut = true;
    }

    public static boolean isLoggedOut() {
        return loggedOut;
    }
}
