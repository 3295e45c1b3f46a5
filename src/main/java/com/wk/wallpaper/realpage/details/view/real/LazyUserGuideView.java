package com.wk.wallpaper.realpage.details.view.real;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.wk.wallpaper.R;
import com.wk.wallpaper.databinding.ViewUserGuideRealBinding;
import com.wk.wallpaper.utils.MMVK;

import org.jetbrains.annotations.NotNull;

import unnamed.SpHelper;
import com.quavafen.template.StringDecoder;
import unnamed.MainThreadRunner;

/**
 * @Description: 用户引导页面
 */
public class LazyUserGuideView extends ConstraintLayout {
    private static int currentStep;
    private ViewUserGuideRealBinding binding;
    private GuideStateListener listener;
    public int longDelay = 4000;
    public int shortDelay = 2000;
    public boolean dismissPending = false;

    public LazyUserGuideView(@NonNull @NotNull Context context) {
        super(context);
        inflateBinding(context);
    }

    public LazyUserGuideView(@NonNull @NotNull Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs) {
        super(context, attrs);
        inflateBinding(context);
    }

    public LazyUserGuideView(@NonNull @NotNull Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateBinding(context);
    }

    private void inflateBinding(Context context) {
        this.binding = ViewUserGuideRealBinding.bind(ViewGroup.inflate(context, R.layout.view_user_guide_real, this));
    }

    private final Runnable step2Task = this::runStep2;
    private final Runnable step3Task = this::runStep3;
    private final Runnable step4Task = this::runStep4;
    private Runnable hideTask;

    private void runStep4() {
        showStep(4);
    }

    private void runStep3() {
        showStep(3);
    }

    private void runStep2() {
        showStep(2);
    }

    private void cancelPendingSteps() {
        MainThreadRunner.cancel(hideTask);
        MainThreadRunner.cancel(step2Task);
        MainThreadRunner.cancel(step3Task);
        MainThreadRunner.cancel(step4Task);
        setVisibility(INVISIBLE);
        binding.overlay.setVisibility(INVISIBLE);
    }

    private Runnable createDismissTask(Runnable task) {
        hideTask = new Runnable() {
            @Override
            public void run() {
                LazyUserGuideView.this.setVisibility(INVISIBLE);
                if (dismissPending) {
                    MainThreadRunner.post(task);
                } else {
                    MainThreadRunner.postDelayed(task, shortDelay);
                }
            }
        };
        return hideTask;
    }


    /**
     * 控制新手引导步骤
     */
    private void showStep(int step) {
        currentStep = step;
        cancelPendingSteps();
        if (step == 1) {
            binding.step1Layout.setVisibility(VISIBLE);
            binding.step2Layout.setVisibility(GONE);
            binding.step3Layout.setVisibility(GONE);
            binding.step4Layout.setVisibility(GONE);
            MMVK.INSTANCE.putBoolean(StringDecoder.decode(""), true);
            MMVK.INSTANCE.putBoolean(StringDecoder.decode(""), true);
            SpHelper.putBoolean(StringDecoder.decode(""), true);
            MainThreadRunner.postDelayed(createDismissTask(step2Task), 1000);
        } else if (step == 2) {
            binding.step1Layout.setVisibility(GONE);
            binding.step2Layout.setVisibility(VISIBLE);
            binding.step3Layout.setVisibility(GONE);
            binding.step4Layout.setVisibility(GONE);
            MMVK.INSTANCE.putBoolean(StringDecoder.decode(""), true);
            MainThreadRunner.postDelayed(createDismissTask(step4Task), longDelay);
        } else if (step == 3) {
            binding.step1Layout.setVisibility(GONE);
            binding.step2Layout.setVisibility(GONE);
            binding.step3Layout.setVisibility(VISIBLE);
            binding.step4Layout.setVisibility(GONE);
            MMVK.INSTANCE.putBoolean(StringDecoder.decode(""), true);
            MainThreadRunner.postDelayed(createDismissTask(step4Task), longDelay);
        } else if (step == 4) {
            if (MMVK.INSTANCE.getBoolean(StringDecoder.decode(""))) {
                return;
            }
            binding.step1Layout.setVisibility(GONE);
            binding.step2Layout.setVisibility(GONE);
            binding.step3Layout.setVisibility(GONE);
            binding.step4Layout.setVisibility(VISIBLE);
            MMVK.INSTANCE.putBoolean(StringDecoder.decode(""), true);
            MMVK.INSTANCE.putBoolean(StringDecoder.decode(""), true);
            MMVK.INSTANCE.putBoolean(StringDecoder.decode(""), true);
        }
        setVisibility(VISIBLE);
        binding.overlay.setVisibility(VISIBLE);
        dismissPending = false;

        if (currentStep <= 4) {
            listener.onStepChanged(step);
        }
        if (currentStep >= 4) {
            setVisibility(GONE);
        }
    }

    public void setListener(GuideStateListener listener) {
        this.listener = listener;
    }

    public void showGuide(boolean replaceLottieFile, boolean hideSetByButton) {
        if (replaceLottieFile) {
            binding.animationView.setAnimation(R.raw.guide_left_right);
            binding.guideText.setText(StringDecoder.decode(""));
        }
        binding.step1Layout.setVisibility(VISIBLE);
        if (hideSetByButton) {
            binding.skipButton.setVisibility(View.GONE);
        }
        binding.step2Layout.setVisibility(GONE);
        binding.step3Layout.setVisibility(GONE);
        binding.step4Layout.setVisibility(GONE);

        MainThreadRunner.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (LazyUserGuideView.this.getVisibility() == VISIBLE) {
                    listener.onStepChanged(-1);
                    setVisibility(GONE);
                }
            }
        }, 3000);

        binding.overlay.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (LazyUserGuideView.this.getVisibility() == VISIBLE) {
                    listener.onStepChanged(-1);
                    setVisibility(GONE);
                    return true;
                }
                return false;
            }
        });
    }


    /**
     * 新手引导手势过程监听
     */
    public interface GuideStateListener {
        void onStepChanged(int position);
    }
}
