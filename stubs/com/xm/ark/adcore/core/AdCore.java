// Stand-in for the ad SDK's core (the SDK is not served): its account log-out asks the user to withdraw the
// privacy consent through the SDK's privacy manager kept in this repo (unnamed.PrivacyManager), which, on
// confirmation, clears the consent, shows the log-out page and closes the app.
package com.xm.ark.adcore.core;

import android.app.Activity;

import unnamed.PrivacyManager;

public final class AdCore {

    private AdCore() {
    }

    public static void logoutAccount(Activity activity) {
        PrivacyManager.getInstance().showBackPrivacyDialog(activity);
    }
}
