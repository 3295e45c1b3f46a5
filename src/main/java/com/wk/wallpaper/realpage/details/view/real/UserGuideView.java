package com.wk.wallpaper.realpage.details.view.real;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.wk.wallpaper.R;
import com.wk.wallpaper.databinding.ViewUserGuideBinding;
import com.wk.wallpaper.utils.MMVK;

import org.jetbrains.annotations.NotNull;

import unnamed.MainThreadRunner;
import unnamed.GuideStepNotifier;
import unnamed.SpHelper;
import com.quavafen.template.StringDecoder;

/**
 * 用户引导视图
 */
public class UserGuideView extends ConstraintLayout {
    private static int guideState;
    private final Runnable hideRunnable = () -> {
        hideTemporarily();
    };
    private final Runnable fadeRunnable = () -> {
        hideStepOne();
    };
    private final Runnable emptyRunnable = () -> {

    };
    private final Runnable dismissRunnable = () -> {
        showGuide();
    };
    private final Runnable hideStepRunnable = () -> {
        hideStepTwo();
    };
    private ViewUserGuideBinding binding;
    private GuideCallback listener;

    private void showGuide() {

        boolean isPro = MMVK.INSTANCE.getBoolean(StringDecoder.decode(""));
        if (isPro) return;

        boolean isShowGuide = MMVK.INSTANCE.getBoolean(StringDecoder.decode(""));

        if (!isShowGuide) {
            guideState = 3;
            setVisibility(View.VISIBLE);

            String logTag = StringDecoder.decode("");
            String logContent = StringDecoder.decode("");

            MMVK.INSTANCE.putBoolean(StringDecoder.decode(""), true);
            MMVK.INSTANCE.putBoolean(StringDecoder.decode(""), true);

            if (listener != null) listener.onShow();

            binding.guideFinal.setVisibility(View.VISIBLE);
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    binding.guideFinal.setVisibility(View.GONE);
                    setVisibility(View.GONE);
                    GuideStepNotifier.notifyStep(4);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

            MainThreadRunner.postDelayed(emptyRunnable, 4000);
        }

    }

    private void hideStepOne() {
        setVisibility(View.INVISIBLE);
        binding.guideStepOne.setVisibility(View.GONE);
        MainThreadRunner.postDelayed(this::showStepTwo, 2000);
    }

    private void hideTemporarily() {
        setVisibility(View.INVISIBLE);
        MainThreadRunner.postDelayed(this::dismiss, 2000);
    }

    public UserGuideView(@NonNull @NotNull Context context) {
        super(context);
        initView(context);
    }

    public UserGuideView(@NonNull @NotNull Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public UserGuideView(@NonNull @NotNull Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        binding = ViewUserGuideBinding.bind( ViewGroup.inflate(context, R.layout.view_user_guide,this));
        binding.getRoot().setOnClickListener(v -> onRootClick(v));
    }

    @SensorsDataInstrumented
    private void onRootClick(View v) {
        if (binding.getRoot().getVisibility() == View.INVISIBLE) {
            binding.getRoot().setVisibility(View.GONE);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void hideStepTwo() {
        setVisibility(View.INVISIBLE);
        binding.guideStepContainer.setVisibility(View.GONE);
        binding.guideStepThree.setVisibility(View.GONE);
        MainThreadRunner.postDelayed(this::dismiss, 2000);
    }

    public static ViewUserGuideBinding getBinding(UserGuideView userGuideView) {
        return userGuideView.binding;
    }

    public void setGuideVisible(boolean bVisible, GuideCallback callback) {
        this.listener = callback;
        if (!bVisible) {
            setVisibility(View.GONE);
            MainThreadRunner.cancel(fadeRunnable);
            MainThreadRunner.cancel(hideRunnable);
            MainThreadRunner.cancel(hideStepRunnable);
            MainThreadRunner.cancel(emptyRunnable);
            MainThreadRunner.cancel(dismissRunnable);
            return;
        }

        boolean isFirst = MMVK.INSTANCE.getBoolean(StringDecoder.decode(""));
        if (!isFirst) {
            showStepOne();
        }
    }

    public void dismiss() {
        setVisibility(View.GONE);
        binding.guideStepContainer.setVisibility(View.GONE);
        MainThreadRunner.postDelayed(dismissRunnable, 2000);
    }

    public void showStepTwo() {
        boolean wallpaperSetClose = MMVK.INSTANCE.getBoolean(StringDecoder.decode(""));
        if (wallpaperSetClose) {
            String logTag = StringDecoder.decode("");
            String logContent = StringDecoder.decode("");

            MainThreadRunner.post(dismissRunnable);
            return;
        }

        guideState = 2;

        MMVK.INSTANCE.putBoolean(StringDecoder.decode(""), true);

        boolean clsAll = MMVK.INSTANCE.getBoolean(StringDecoder.decode(""));
        if (clsAll) {
            return;
        }

        setGuideVisible(false, listener);
        setVisibility(View.VISIBLE);
        binding.guideStepContainer.setVisibility(View.VISIBLE);
        binding.guideStepTwo.setVisibility(View.VISIBLE);
        binding.guideStepThree.setVisibility(View.GONE);


        String logTag = StringDecoder.decode("");
        String logContent = StringDecoder.decode("");

        // 4秒后隐藏
        MainThreadRunner.postDelayed(this::dismiss, 4000);
    }

    public void showStepThree() {
        boolean clsAll = MMVK.INSTANCE.getBoolean(StringDecoder.decode(""));
        if (clsAll) {
            return;
        }

        setGuideVisible(false, listener);
        MMVK.INSTANCE.putBoolean(StringDecoder.decode(""), true);
        setVisibility(View.VISIBLE);
        binding.guideStepContainer.setVisibility(View.VISIBLE);
        binding.guideStepThree.setVisibility(View.VISIBLE);
        binding.guideStepTwo.setVisibility(View.GONE);


        String logTag = StringDecoder.decode("");
        String logContent = StringDecoder.decode("");

        // 4秒后隐藏View
        MainThreadRunner.postDelayed(hideStepRunnable, 4000);
    }

    public void showStepOne() {
        boolean first = MMVK.INSTANCE.getBoolean(StringDecoder.decode(""));

        if (!first) {
            MMVK.INSTANCE.putBoolean(StringDecoder.decode(""), true);
            SpHelper.putBoolean(StringDecoder.decode(""), true);
            setGuideVisible(false, listener);
            guideState = 1;
            setVisibility(View.VISIBLE);
            MMVK.INSTANCE.putBoolean(StringDecoder.decode(""), true);

            MMVK.INSTANCE.putBoolean(StringDecoder.decode(""), true);
            binding.guideStepOne.setVisibility(View.VISIBLE);
            MainThreadRunner.postDelayed(fadeRunnable, 4000);
        } else {
            MMVK.INSTANCE.putBoolean(StringDecoder.decode(""), false);
            // 显示第二步
            showStepTwo();
        }
    }

    public interface GuideCallback {
        void onShow();
    }
}
