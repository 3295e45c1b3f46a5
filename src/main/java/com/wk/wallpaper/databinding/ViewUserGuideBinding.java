package com.wk.wallpaper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.wk.wallpaper.R;

/** ViewBinding for the merge layout view_user_guide */
public final class ViewUserGuideBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View guideStepOne;

  @NonNull
  public final View guideStepContainer;

  @NonNull
  public final View guideStepTwo;

  @NonNull
  public final View guideStepThree;

  @NonNull
  public final View guideFinal;

  private ViewUserGuideBinding(@NonNull View rootView, @NonNull View guideStepOne, @NonNull View guideStepContainer, @NonNull View guideStepTwo, @NonNull View guideStepThree, @NonNull View guideFinal) {
    this.rootView = rootView;
    this.guideStepOne = guideStepOne;
    this.guideStepContainer = guideStepContainer;
    this.guideStepTwo = guideStepTwo;
    this.guideStepThree = guideStepThree;
    this.guideFinal = guideFinal;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUserGuideBinding bind(@NonNull View rootView) {
    return new ViewUserGuideBinding(rootView,
        rootView.findViewById(R.id.guide_step_one),
        rootView.findViewById(R.id.guide_step_container),
        rootView.findViewById(R.id.guide_step_two),
        rootView.findViewById(R.id.guide_step_three),
        rootView.findViewById(R.id.guide_final));
  }
}
