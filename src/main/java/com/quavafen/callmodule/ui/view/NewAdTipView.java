package com.quavafen.callmodule.ui.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.quavafen.callmodule.R;
import com.quavafen.template.StringDecoder;

import java.lang.ref.WeakReference;

public class NewAdTipView extends FrameLayout {

    private Context hostContext;

    private WeakReference<View> tipViewRef;

    private View tipViewHolder;

    private String adTag = "";

    public NewAdTipView(@NonNull Context context) {
        this(context, null);
    }

    public NewAdTipView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NewAdTipView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        hostContext = context;

        tipViewHolder = LayoutInflater.from(hostContext).inflate(R.layout.view_tip_layout, null);
        tipViewRef = new WeakReference<>(tipViewHolder);
        applyDefaultLayoutParams();
    }

    private WindowManager getCurWindowManager() {
        Activity topActivity = ActivityUtils.getTopActivity();
        //业务操作防异常
        if (topActivity == null) {
            return null;
        }
        return (WindowManager) topActivity.getSystemService(StringDecoder.decode(""));
    }

    private ViewGroup.MarginLayoutParams getDefaultTipLayoutParams() {
        ViewGroup.MarginLayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        params.topMargin = SizeUtils.dp2px(100);
        params.leftMargin = SizeUtils.dp2px(56);

        return params;
    }

    private void attachToContainer(View contentView, String activityTag, ViewGroup.LayoutParams params) {
        NewAdTipView view = contentView.findViewWithTag(activityTag);
        if (view != null) {
            if (view == this) {
                return;
            }
            //noinspection ConstantConditions
            ((ViewGroup) contentView).removeView(view);
        }
        setTag(activityTag);

        ViewParent parent = getParent();
        if (parent instanceof ViewGroup) {
            ViewGroup vg = (ViewGroup) parent;
            vg.removeView(this);
        }

        try {
            ((ViewGroup) contentView).addView(tipViewRef.get(), params);
        } catch (Exception e) {
        }
        bringToFront();
    }

    private void applyDefaultLayoutParams() {
        View tipView = tipViewRef.get();
        tipView.setLayoutParams(getDefaultTipLayoutParams());
    }

    public void show() {
        showWithParams(getDefaultTipLayoutParams());

        setVisibility(VISIBLE);
    }

    public void showWithParams(final ViewGroup.LayoutParams layoutParams) {
        Activity curActivity = ActivityUtils.getTopActivity();
        if (curActivity == null) {
            return;
        }
        View content = curActivity.findViewById(android.R.id.content);
        final String activityTag = this.getClass().getName();
        if (content instanceof ViewGroup) {
            content.post(() -> attachToContainer(content, activityTag, layoutParams));
        }
    }

    public void hide() {
        setVisibility(GONE);

        removeTipView();
    }

    public void removeTipView() {
        if (tipViewRef == null) {
            return;
        }
        WindowManager wm = getCurWindowManager();

        View attachedTip = tipViewRef.get();
        if (attachedTip != null && attachedTip.getParent() instanceof ViewGroup) {
            ((ViewGroup) attachedTip.getParent()).removeView(attachedTip);
        } else if (attachedTip != null && attachedTip.getParent() != null && wm != null) {
            try {
                wm.removeView(attachedTip);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        tipViewRef.clear();
    }

    public void setAdTag(String tag) {
        this.adTag = tag;
    }
}
