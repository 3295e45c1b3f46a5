package com.wk.wallpaper.view;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wk.wallpaper.R;

import com.quavafen.template.StringDecoder;

public class LoadingView extends FrameLayout {
    private ImageView circleView;
    private ImageView dialer1View;
    private ImageView dialer2View;
    private TextView titleView;
    private ObjectAnimator circleAnimator;
    private AnimatorSet dialer1AnimatorSet;
    private AnimatorSet dialer2AnimatorSet;

    public LoadingView(@NonNull Context context) {
        super(context);
        initViews();
    }

    public LoadingView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public LoadingView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void initViews() {
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.loading_view, null);
        addView(inflate);
        circleView = findViewById(R.id.iv_circle);
        dialer1View = findViewById(R.id.iv_dialer1);
        dialer2View = findViewById(R.id.iv_dialer2);
        titleView = findViewById(R.id.tv_title);
    }

    /**
     * 停止所有动画
     */
    public void cancelAnimations() {
        if (circleAnimator != null) {
            circleAnimator.cancel();
        }
        if (dialer1AnimatorSet != null) {
            dialer1AnimatorSet.cancel();
        }
        if (dialer2AnimatorSet != null) {
            dialer2AnimatorSet.cancel();
        }
    }

    //开始动画
    public void startAnimations() {
        if (circleAnimator == null) {
            circleAnimator = ObjectAnimator.ofFloat(circleView, StringDecoder.decode(""), 0f, 360f);
            circleAnimator.setInterpolator(new LinearInterpolator());
            circleAnimator.setRepeatCount(ValueAnimator.INFINITE);
            circleAnimator.setRepeatMode(ValueAnimator.RESTART);
            circleAnimator.setDuration(1600);
        }
        if (dialer1AnimatorSet == null) {
            dialer1AnimatorSet = new AnimatorSet();

            ObjectAnimator animator1 = ObjectAnimator.ofFloat(dialer1View, StringDecoder.decode(""), 0, -12);
            animator1.setRepeatCount(ValueAnimator.INFINITE);
            animator1.setRepeatMode(ValueAnimator.REVERSE);

            ObjectAnimator animator2 = ObjectAnimator.ofFloat(dialer1View, StringDecoder.decode(""), 1f, 0.5f);
            animator2.setRepeatCount(ValueAnimator.INFINITE);
            animator2.setRepeatMode(ValueAnimator.REVERSE);

            dialer1AnimatorSet.setInterpolator(new LinearInterpolator());
            dialer1AnimatorSet.setDuration(1600);

            dialer1AnimatorSet.play(animator1).with(animator2);
        }
        if (dialer2AnimatorSet == null) {
            dialer2AnimatorSet = new AnimatorSet();

            ObjectAnimator animator1 = ObjectAnimator.ofFloat(dialer2View, StringDecoder.decode(""), 0, -12);
            animator1.setRepeatCount(ValueAnimator.INFINITE);
            animator1.setRepeatMode(ValueAnimator.REVERSE);

            ObjectAnimator animator2 = ObjectAnimator.ofFloat(dialer2View, StringDecoder.decode(""), 0.5f, 1.0f);
            animator2.setRepeatCount(ValueAnimator.INFINITE);
            animator2.setRepeatMode(ValueAnimator.REVERSE);

            dialer2AnimatorSet.setInterpolator(new LinearInterpolator());
            dialer2AnimatorSet.setDuration(1600);

            dialer2AnimatorSet.play(animator1).with(animator2);
        }
        //外圈动画
        circleAnimator.start();
        //第一个拨盘图片的动画
        dialer1AnimatorSet.start();
        //第二个拨盘图片的动画
        dialer2AnimatorSet.start();
    }


    public void show(String loadTips) {
        this.setVisibility(VISIBLE);
        this.titleView.setVisibility(VISIBLE);
        this.titleView.setText(loadTips);
        startAnimations();
    }

    public void hide() {
        this.setVisibility(GONE);
        this.titleView.setVisibility(GONE);
        cancelAnimations();
    }
}
