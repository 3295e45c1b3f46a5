/*
 * Binds the main screen layout to typed fields: a ConstraintLayout root with a tab bar, a pager, a
 * floating view, guide overlays, an error view and a loading view. inflate always hands the
 * inflated root to bind. bind checks each child in a fixed order, stops at the first one absent,
 * and throws a NullPointerException naming it. Ids come from several R classes, so each must exist
 * in the merged resources and be used in this layout. The included loading layout is wrapped in
 * its own LayoutHomeLoadingBinding.
 */
package com.quavafen.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.pelmetor.degen.R;
import com.noober.background.view.BLLinearLayout;
import com.quavafen.template.StringDecoder;
import com.quavafen.template.module.main.view.MainTabView;
import com.quavafen.template.module.main.view.NoSlideViewPager;
import com.quavafen.wallpaper.databinding.LayoutHomeLoadingBinding;

public final class ActivityMain110738Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the root; bind assigns the root itself here rather than looking up a child.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final View errorView;

  @NonNull
  public final FrameLayout floatContainer;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView chosenGuideView;

  @NonNull
  public final ImageView floatCloseView;

  @NonNull
  public final ImageView floatView;

  @NonNull
  public final ImageView packetGuideView;

  @NonNull
  public final ImageView packetGuideCloseView;

  @NonNull
  public final View lineView;

  @NonNull
  public final RelativeLayout packetGuideLayout;

  /**
   * Wraps the included layout found under the loading_view id, so its children are reached through
   * this nested binding.
   */
  @NonNull
  public final LayoutHomeLoadingBinding loadingBinding;

  @NonNull
  public final MainTabView tabView;

  @NonNull
  public final BLLinearLayout tabWrapper;

  @NonNull
  public final NoSlideViewPager viewPager;

  private ActivityMain110738Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull View errorView,
      @NonNull FrameLayout floatContainer, @NonNull Guideline guideline,
      @NonNull ImageView chosenGuideView, @NonNull ImageView floatCloseView,
      @NonNull ImageView floatView, @NonNull ImageView packetGuideView,
      @NonNull ImageView packetGuideCloseView, @NonNull View lineView,
      @NonNull RelativeLayout packetGuideLayout, @NonNull LayoutHomeLoadingBinding loadingBinding,
      @NonNull MainTabView tabView, @NonNull BLLinearLayout tabWrapper,
      @NonNull NoSlideViewPager viewPager) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.errorView = errorView;
    this.floatContainer = floatContainer;
    this.guideline = guideline;
    this.chosenGuideView = chosenGuideView;
    this.floatCloseView = floatCloseView;
    this.floatView = floatView;
    this.packetGuideView = packetGuideView;
    this.packetGuideCloseView = packetGuideCloseView;
    this.lineView = lineView;
    this.packetGuideLayout = packetGuideLayout;
    this.loadingBinding = loadingBinding;
    this.tabView = tabView;
    this.tabWrapper = tabWrapper;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's XML layout params are dropped and the caller must set
   * the view as content or attach it.
   */
  @NonNull
  public static ActivityMain110738Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMain110738Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout comes from com.quavafen.template.R while most ids come from other R classes; all
    // of them must resolve inside this one layout.
    View root = inflater.inflate(com.quavafen.template.R.layout.activity_main_110738, parent, false);
    // attachToParent with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMain110738Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // The content layout is the root itself, so no id check is done for it; a root that is not a
      // ConstraintLayout throws ClassCastException here, before any id is tried.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      // Each step sets id before its lookup, so on a break id still holds the failing view's id
      // for the message below.
      id = R.id.error_view;
      View errorView = rootView.findViewById(id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.float_container;
      FrameLayout floatContainer = rootView.findViewById(id);
      if (floatContainer == null) {
        break missingId;
      }

      // Qualified ids like this one and the unqualified R import can be mixed freely as long as
      // each resolves to an id set in the inflated layout.
      id = com.quavafen.template.R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.iv_chosen_guide;
      ImageView chosenGuideView = rootView.findViewById(id);
      if (chosenGuideView == null) {
        break missingId;
      }

      id = R.id.iv_float_close;
      ImageView floatCloseView = rootView.findViewById(id);
      if (floatCloseView == null) {
        break missingId;
      }

      id = R.id.iv_float_view;
      ImageView floatView = rootView.findViewById(id);
      if (floatView == null) {
        break missingId;
      }

      id = com.quavafen.template.R.id.iv_packet_guide;
      ImageView packetGuideView = rootView.findViewById(id);
      if (packetGuideView == null) {
        break missingId;
      }

      id = R.id.iv_packet_guide_close;
      ImageView packetGuideCloseView = rootView.findViewById(id);
      if (packetGuideCloseView == null) {
        break missingId;
      }

      // The line and loading ids come from the base tools R class.
      id = com.tools.base.R.id.line;
      View lineView = rootView.findViewById(id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.ll_packet_guide;
      RelativeLayout packetGuideLayout = rootView.findViewById(id);
      if (packetGuideLayout == null) {
        break missingId;
      }

      id = com.tools.base.R.id.loading_view;
      View loadingView = rootView.findViewById(id);
      if (loadingView == null) {
        break missingId;
      }
      // Binding the include only after the null check means LayoutHomeLoadingBinding.bind always
      // receives a non-null view.
      LayoutHomeLoadingBinding loadingBinding = LayoutHomeLoadingBinding.bind(loadingView);

      id = R.id.tab_view;
      MainTabView tabView = rootView.findViewById(id);
      if (tabView == null) {
        break missingId;
      }

      id = com.quavafen.template.R.id.tab_wrapper;
      BLLinearLayout tabWrapper = rootView.findViewById(id);
      if (tabWrapper == null) {
        break missingId;
      }

      // The ViewPager id is taken from com.quavafen.ai.R; the view it finds must be a
      // NoSlideViewPager.
      id = com.quavafen.ai.R.id.view_pager;
      // findViewById is generic, so a view of another class under this id throws
      // ClassCastException at this assignment instead of breaking out.
      NoSlideViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed; the root is passed twice, as rootView and
      // as contentLayout.
      return new ActivityMain110738Binding((ConstraintLayout) rootView, contentLayout, errorView,
          floatContainer, guideline, chosenGuideView, floatCloseView, floatView, packetGuideView,
          packetGuideCloseView, lineView, packetGuideLayout, loadingBinding, tabView, tabWrapper,
          viewPager);
    }
    // getResourceName gives the full name of the id that failed, which is appended to the prefix
    // returned by StringDecoder.decode.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("IEyiuE6/YyCNOO4ofu5ExZH5Vf3wpOjEJTopCFkLeKo=") .concat(missingId));
  }
}
