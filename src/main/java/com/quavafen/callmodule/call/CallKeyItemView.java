package com.quavafen.callmodule.call;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

public class CallKeyItemView extends LinearLayout {
    private OnPressedListener pressedListener;

    public interface OnPressedListener {
        void onPressStateChanged(View view, boolean pressed);
    }

    public void setOnPressedListener(OnPressedListener pressedListener) {
        this.pressedListener = pressedListener;
    }

    public CallKeyItemView(Context context) {
        super(context);
    }

    public CallKeyItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CallKeyItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setPressed(boolean pressed) {
        super.setPressed(pressed);
        if (this.pressedListener != null) {
            this.pressedListener.onPressStateChanged(this, pressed);
        }
    }
}
