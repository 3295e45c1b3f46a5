package com.wk.wallpaper.databinding;

import android.view.View;
import android.widget.TextView;
import com.airbnb.lottie.LottieAnimationView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.wk.wallpaper.R;

/** ViewBinding for the merge layout view_user_guide_real */
public final class ViewUserGuideRealBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View overlay;

  @NonNull
  public final View step1Layout;

  @NonNull
  public final View step2Layout;

  @NonNull
  public final View step3Layout;

  @NonNull
  public final View step4Layout;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final TextView guideText;

  @NonNull
  public final View skipButton;

  private ViewUserGuideRealBinding(@NonNull View rootView, @NonNull View overlay, @NonNull View step1Layout, @NonNull View step2Layout, @NonNull View step3Layout, @NonNull View step4Layout, @NonNull LottieAnimationView animationView, @NonNull TextView guideText, @NonNull View skipButton) {
    this.rootView = rootView;
    this.overlay = overlay;
    this.step1Layout = step1Layout;
    this.step2Layout = step2Layout;
    this.step3Layout = step3Layout;
    this.step4Layout = step4Layout;
    this.animationView = animationView;
    this.guideText = guideText;
    this.skipButton = skipButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUserGuideRealBinding bind(@NonNull View rootView) {
    return new ViewUserGuideRealBinding(rootView,
        rootView.findViewById(R.id.overlay),
        rootView.findViewById(R.id.step1_layout),
        rootView.findViewById(R.id.step2_layout),
        rootView.findViewById(R.id.step3_layout),
        rootView.findViewById(R.id.step4_layout),
        rootView.findViewById(R.id.animation_view),
        rootView.findViewById(R.id.guide_text),
        rootView.findViewById(R.id.skip_button));
  }
}
