package com.quavafen.callmodule.ui.view;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;

import androidx.constraintlayout.widget.ConstraintLayout;

public class OnekeyFixConstraintLayout extends ConstraintLayout {

    public interface OnDisplayListener {
        void onDisplayChanged(boolean isDisplayed);
    }

    private ValueAnimator heightAnimator;

    private ObjectAnimator translateAnimator;


    private OnDisplayListener displayListener;

    private float startHeight;

    private float touchStartX;
    private float touchStartY;

    private boolean useSlide;

    public OnekeyFixConstraintLayout(Context context) {
        super(context);
    }

    public OnekeyFixConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OnekeyFixConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void applyTranslationY(float y) {
        setTranslationY(y);
    }

    private void applyHeight(float curHeight) {
        ViewGroup.LayoutParams lp = getLayoutParams();
        lp.height = (int) curHeight;
        requestLayout();

        if (curHeight <= 0) {
            setVisibility(GONE);

            if (displayListener != null) {
                displayListener.onDisplayChanged(false);
            }
        }
    }

    public void startCollapseAnimation() {
        if (heightAnimator == null) {
            heightAnimator = ValueAnimator.ofInt(getHeight(), 0);
            heightAnimator.setInterpolator(new AccelerateInterpolator());
            heightAnimator.setDuration(500);

            heightAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    int curH = (int) animation.getAnimatedValue();

                    applyHeight(curH);
                }
            });
        }

        heightAnimator.start();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!useSlide) {
            return super.onTouchEvent(event);
        }

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                startHeight = getHeight();
                touchStartX = event.getRawX();
                touchStartY = event.getRawY();
            }
            break;
            case MotionEvent.ACTION_MOVE: {
                float mRawX = event.getRawX();
                float mRawY = event.getRawY();

                // Only a drag that started near the bottom edge resizes the view
                if (touchStartY - (mRawY - event.getY()) > (startHeight - 150)) {
                    float curHeight = mRawY - touchStartY + startHeight;
                    applyHeight(curHeight);
                }

            }
            break;
            case MotionEvent.ACTION_UP: {
                float mRawX = event.getRawX();
                float mRawY = event.getRawY();

                if (touchStartY - (mRawY - event.getY()) > (startHeight - 150) && mRawY < touchStartY && Math.abs(mRawY - touchStartY) > 20) {
                    startCollapseAnimation();
                }
            }
            break;
            default: {

            }
            break;
        }

        return true;
    }

    public void setOnDisplayListener(OnDisplayListener listener) {
        this.displayListener = listener;
    }

    public void setUseSlide(boolean useSlide) {
        this.useSlide = useSlide;
    }
}
