package com.wk.wallpaper.realpage.home.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.airbnb.lottie.LottieAnimationView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.yao.guang.support.cpl.CPLProxy;

import unnamed.DeviceChecker;
import com.quavafen.template.StringDecoder;

public class NineNineFloatView extends LottieAnimationView {

    public NineNineFloatView(Context context) {
        super(context);
    }

    public NineNineFloatView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NineNineFloatView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        setOnClickListener(this::onEntranceClicked);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        StringDecoder.decode("");
        StringDecoder.decode("");
        if (CPLProxy.canShowIconEntrance() && !DeviceChecker.isRestricted()) {
            setVisibility(View.VISIBLE);
            CPLProxy.trackShowIconEntrance(StringDecoder.decode(""));
        } else {
            StringDecoder.decode("");
            StringDecoder.decode("");
        }
    }

    /**
     * 入口点击事件
     */
    @SensorsDataInstrumented
    private void onEntranceClicked(View view) {
        CPLProxy.trackButtonIconEntrance(StringDecoder.decode(""));
        CPLProxy.launch(getContext());
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
