package com.xm.ark.common;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.quavafen.template.StringDecoder;
import com.xm.ark.R;
import com.xm.ark.utils.DialogUtils;

public class CustomDialog extends Dialog {

    private static final String LOG_TAG = StringDecoder.decode("");
    protected Dialog loadingDialog;

    protected Activity activity;
    protected View mView;

    private int layoutResId;

    private boolean destroyed;

    public CustomDialog(Context context) {
        this(context, R.style.SceneSdkCustomDialog, 0);
    }

    public CustomDialog(Context context, int layoutResId) {
        this(context, R.style.SceneSdkCustomDialog, layoutResId);
    }

    public CustomDialog(Context context, int themeResId, int layoutResId) {
        super(context, themeResId);
        this.activity = (Activity) context;
        this.layoutResId = layoutResId;
    }

    protected Dialog createDialog() {
        long currentTimeMillis = System.currentTimeMillis();
        AlertDialog alertDialog = DialogUtils.createProcessDialog(activity);
        long currentTimeMillis1 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis1 > 1701674522962L) {
            System.out.println(currentTimeMillis1 + StringDecoder.decode(""));
        }
        return alertDialog;
    }

    @Override
    public void dismiss() {
        long currentTimeMillis = System.currentTimeMillis();
        try {
            super.dismiss();
        } catch (Exception e) {
        }
        long currentTimeMillis1 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis1 > 1701674522962L) {
            System.out.println(currentTimeMillis1 + StringDecoder.decode(""));
        }
    }

    public View getContentView() {
        long currentTimeMillis = System.currentTimeMillis();
        View view = this.mView;
        long currentTimeMillis1 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis1 > 1701674522962L) {
            System.out.println(currentTimeMillis1 + StringDecoder.decode(""));
        }
        return view;
    }

    public void hideLoadingDialog() {
        long currentTimeMillis = System.currentTimeMillis();
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        long currentTimeMillis1 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis1 > 1701674522962L) {
            System.out.println(currentTimeMillis1 + StringDecoder.decode(""));
        }
    }

    protected boolean isDestroy() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean z = destroyed;
        long currentTimeMillis1 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis1 > 1701674522962L) {
            System.out.println(currentTimeMillis1 + StringDecoder.decode(""));
        }
        return z;
    }

    protected boolean isLoadingDialogShow() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean z = loadingDialog != null && loadingDialog.isShowing();
        long currentTimeMillis1 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis1 > 1701674522962L) {
            System.out.println(currentTimeMillis1 + StringDecoder.decode(""));
        }
        return z;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        long currentTimeMillis = System.currentTimeMillis();
        super.onCreate(savedInstanceState);
        if (layoutResId > 0) {
            this.mView = LayoutInflater.from(getContext()).inflate(layoutResId, null);
            setContentView(mView);
        }
        long currentTimeMillis1 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis1 > 1701674522962L) {
            System.out.println(currentTimeMillis1 + StringDecoder.decode(""));
        }
    }

    @Override
    protected void onStart() {
        long currentTimeMillis = System.currentTimeMillis();
        this.destroyed = false;
        super.onStart();
        long currentTimeMillis1 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis1 > 1701674522962L) {
            System.out.println(currentTimeMillis1 + StringDecoder.decode(""));
        }
    }

    @Override
    protected void onStop() {
        long currentTimeMillis = System.currentTimeMillis();
        this.destroyed = true;
        super.onStop();
        long currentTimeMillis1 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis1 > 1701674522962L) {
            System.out.println(currentTimeMillis1 + StringDecoder.decode(""));
        }
    }

    @Override
    public void setContentView(@NonNull View view) {
        long currentTimeMillis = System.currentTimeMillis();
        super.setContentView(view);
        this.mView = view;
        long currentTimeMillis1 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis1 > 1701674522962L) {
            System.out.println(currentTimeMillis1 + StringDecoder.decode(""));
        }
    }

    @Override
    public void show() {
        long currentTimeMillis = System.currentTimeMillis();
        try {
            super.show();
        } catch (Exception e) {
            e.getMessage();
        }
        long currentTimeMillis1 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis1 > 1701674522962L) {
            System.out.println(currentTimeMillis1 + StringDecoder.decode(""));
        }
    }

    public void showLoadingDialog() {
        long currentTimeMillis = System.currentTimeMillis();
        if (destroyed) {
            long currentTimeMillis1 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis1 > 1701674522962L) {
                System.out.println(currentTimeMillis1 + StringDecoder.decode(""));
            }
            return;
        }
        if (null == loadingDialog) {
            loadingDialog = createDialog();
        }
        if (!isLoadingDialogShow()) {
            loadingDialog.show();
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1701674522962L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(""));
        }
    }
}
