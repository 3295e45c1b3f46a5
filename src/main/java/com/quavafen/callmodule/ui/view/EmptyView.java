package com.quavafen.callmodule.ui.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavafen.callmodule.R;

public class EmptyView extends FrameLayout {

    private ImageView logoView;
    private TextView tipsView;

    public EmptyView(@NonNull Context context) {
        super(context);
        initViews();
    }

    private void initViews() {
        View v = LayoutInflater.from(getContext()).inflate(R.layout.empty_view, null);
        addView(v);

        logoView = v.findViewById(R.id.iv_empty_logo);
        tipsView = v.findViewById(R.id.tv_empty_tips);
    }

    public void setEmptyLogo(int resId) {
        logoView.setImageResource(resId);
    }

    public void setEmptyTips(CharSequence tips) {
        tipsView.setText(tips);
    }

    public void setEmptyLogo(Drawable drawable) {
        logoView.setImageDrawable(drawable);
    }

    public EmptyView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public EmptyView(@NonNull Context context, @Nullable AttributeSet attrs,
                     int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

}
