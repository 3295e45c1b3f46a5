// Stand-in for the ad SDK's AnimationDialog (com.xiang.yun, not to be had): a dialog over a dimmed screen that
// shows the layout its subclass names and lets the subclass set it up; it does not animate.
package com.xiang.yun.common.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;

public abstract class AnimationDialog extends Dialog {

    public AnimationDialog(Context context) {
        this(context, android.R.style.Theme_Translucent_NoTitleBar);
    }

    public AnimationDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public abstract int getLayoutId();

    /** Set-up hook, called once the layout is in place. */
    public void setupContent() {
    }

    /** The same hook under the name some dialogs use. */
    public void setupDialog() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#99000000")));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        setContentView(getLayoutId());
        setupContent();
        setupDialog();
    }

    /** Closes the dialog (the SDK's version animates it out). */
    public void dismissDialog() {
        dismiss();
    }
}
