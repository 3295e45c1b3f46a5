// Stand-in for the ad SDK's "the privacy policy changed" notice (com.xiang.yun, not to be had): the privacy
// dialog with the server's message and one button that closes it.
package com.xiang.yun.privacyAgreement;

import android.app.Activity;

public final class PrivacyAgreementVChangeDialog {

    private PrivacyAgreementVChangeDialog() {
    }

    public static void show(Activity activity, String message) {
        PrivacyAgreementDialog dialog = new PrivacyAgreementDialog(activity);
        dialog.message = message;
        dialog.setCallbacks(null, null);
    }
}
