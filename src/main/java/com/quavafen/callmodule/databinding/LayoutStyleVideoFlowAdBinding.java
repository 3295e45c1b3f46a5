/*
 * Binds layout_style_video_flow_ad to typed public fields. Its ConstraintLayout root holds an ad
 * tag image, a RatioFrameLayout container, a RoundImageView icon, title and description text, and
 * a background view. inflate passes the new tree to bind, which resolves six children by id and
 * throws an exception naming the first one missing. contentLayout is not looked up: it is the root
 * itself, so it and getRoot return the same object.
 */
package com.quavafen.callmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quavafen.callmodule.R;
import com.quavafen.template.StringDecoder;
import com.xm.ark.adcore.ad.view.RatioFrameLayout;
import com.xm.ark.adcore.ad.view.RoundImageView;

public final class LayoutStyleVideoFlowAdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView adTag;

  @NonNull
  public final RatioFrameLayout advancedViewContainer;

  /**
   * Same object as rootView, so changes made through it apply to the whole layout.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final RoundImageView ivAdIcon;

  @NonNull
  public final TextView tvAdDesc;

  @NonNull
  public final TextView tvAdTitle;

  /**
   * Typed as plain View, so whatever view class carries view_bg passes bind without a cast
   * failure.
   */
  @NonNull
  public final View viewBg;

  private LayoutStyleVideoFlowAdBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView adTag, @NonNull RatioFrameLayout advancedViewContainer,
      @NonNull ConstraintLayout contentLayout, @NonNull RoundImageView ivAdIcon,
      @NonNull TextView tvAdDesc, @NonNull TextView tvAdTitle, @NonNull View viewBg) {
    this.rootView = rootView;
    this.adTag = adTag;
    this.advancedViewContainer = advancedViewContainer;
    this.contentLayout = contentLayout;
    this.ivAdIcon = ivAdIcon;
    this.tvAdDesc = tvAdDesc;
    this.tvAdTitle = tvAdTitle;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStyleVideoFlowAdBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root receives no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStyleVideoFlowAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params. When attachToParent is true, it must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.layout_style_video_flow_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStyleVideoFlowAdBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out so its id can be reported.
    int id;
    // Lookups run in the order ad_tag, advanced_view_container, iv_ad_icon, tv_ad_desc,
    // tv_ad_title, view_bg. The first null stops the search and its id is reported.
    missingId: {
      id = R.id.ad_tag;
      ImageView adTag = rootView.findViewById(id);
      if (adTag == null) {
        break missingId;
      }

      id = R.id.advanced_view_container;
      RatioFrameLayout advancedViewContainer = rootView.findViewById(id);
      if (advancedViewContainer == null) {
        break missingId;
      }

      // The root is cast between lookups, so a missing ad_tag or advanced_view_container is
      // reported before a root of the wrong type raises ClassCastException.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.iv_ad_icon;
      RoundImageView ivAdIcon = rootView.findViewById(id);
      if (ivAdIcon == null) {
        break missingId;
      }

      id = R.id.tv_ad_desc;
      TextView tvAdDesc = rootView.findViewById(id);
      if (tvAdDesc == null) {
        break missingId;
      }

      id = R.id.tv_ad_title;
      TextView tvAdTitle = rootView.findViewById(id);
      if (tvAdTitle == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = rootView.findViewById(id);
      if (viewBg == null) {
        break missingId;
      }

      // The root cast repeats the one made for contentLayout, so it cannot fail at this point.
      return new LayoutStyleVideoFlowAdBinding((ConstraintLayout) rootView, adTag,
          advancedViewContainer, contentLayout, ivAdIcon, tvAdDesc, tvAdTitle, viewBg);
    }
    // The package:type/entry name of the missing id is appended to a decoded prefix to form the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("IEyiuE6/YyCNOO4ofu5ExZH5Vf3wpOjEJTopCFkLeKo=").concat(missingId));
  }
}
