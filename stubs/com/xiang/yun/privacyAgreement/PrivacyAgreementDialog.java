// Stand-in for the ad SDK's privacy agreement dialog (com.xiang.yun, not to be had): a message with an agree and
// a refuse button; it shows once its answers are set and runs the one the user picks.
package com.xiang.yun.privacyAgreement;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.pelmetor.degen.R;
import com.xiang.yun.common.base.dialog.AnimationDialog;

public class PrivacyAgreementDialog extends AnimationDialog {

    String message;
    private Runnable agree;
    private Runnable refuse;

    public PrivacyAgreementDialog(Activity activity) {
        super(activity);
        setCancelable(false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.sdk_privacy_dialog;
    }

    @Override
    public void setupContent() {
        if (message != null) {
            ((TextView) findViewById(R.id.tv_content)).setText(message);
        }
        findViewById(R.id.btn_confirm).setOnClickListener(v -> answer(agree));
        View refuseButton = findViewById(R.id.btn_cancel);
        refuseButton.setVisibility(refuse == null ? View.GONE : View.VISIBLE);
        refuseButton.setOnClickListener(v -> answer(refuse));
    }

    private void answer(Runnable action) {
        dismiss();
        if (action != null) {
            action.run();
        }
    }

    /** Sets what agreeing and refusing do, and shows the dialog. */
    public void setCallbacks(Runnable agree, Runnable refuse) {
        this.agree = agree;
        this.refuse = refuse;
        show();
    }
}
