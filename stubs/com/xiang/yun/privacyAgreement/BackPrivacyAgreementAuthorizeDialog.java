// Stand-in for the ad SDK's "withdraw consent" dialog (com.xiang.yun, not to be had): the privacy dialog whose
// refuse button keeps the consent and whose agree button withdraws it.
package com.xiang.yun.privacyAgreement;

import android.app.Activity;

import com.pelmetor.degen.R;

public final class BackPrivacyAgreementAuthorizeDialog {

    private BackPrivacyAgreementAuthorizeDialog() {
    }

    public static void show(Activity activity, Runnable keep, Runnable withdraw) {
        PrivacyAgreementDialog dialog = new PrivacyAgreementDialog(activity);
        dialog.message = activity.getString(R.string.sdk_privacy_withdraw);
        dialog.setCallbacks(withdraw, keep);
    }
}
