package com.quavafen.callmodule.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class BaseView extends ConstraintLayout {

    public BaseView(Context context) {
        super(context);
        inflateLayout();
    }

    private void inflateLayout() {
        LayoutInflater.from(getContext()).inflate(getLayoutId(), this, true);
        initViews();
    }

    public BaseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflateLayout();

    }

    public BaseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateLayout();

    }

    public abstract int getLayoutId();

    public abstract void initViews();
}
