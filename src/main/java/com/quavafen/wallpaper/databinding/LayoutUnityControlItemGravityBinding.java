/*
 * Binds the views of the layout_unity_control_item_gravity layout to typed final fields, so
 * callers can reach them without doing their own lookups. inflate builds the view tree from the
 * layout resource, adds it to a parent if asked, and then passes the root to bind. bind finds each
 * of the thirteen child views by id and constructs the binding only when every one of them is
 * present. A root that lacks any of them ends in a NullPointerException that names the first
 * missing id.
 */
package com.quavafen.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import com.quavafen.template.StringDecoder;
import com.quavafen.wallpaper.R;

public final class LayoutUnityControlItemGravityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout hideLayout;

  @NonNull
  public final ImageView ivGuide;

  @NonNull
  public final ImageView ivItemImg;

  @NonNull
  public final ImageView ivPreview;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final LinearLayout llPreview;

  @NonNull
  public final BLLinearLayout llSetting;

  @NonNull
  public final LottieAnimationView loadingView;

  @NonNull
  public final FrameLayout playerParent;

  @NonNull
  public final BLTextView tvBackground;

  @NonNull
  public final BLTextView tvEmoji1;

  @NonNull
  public final TextView tvPreview;

  @NonNull
  public final BLTextView tvTitlePreview;

  /**
   * Private, so instances come only from bind, which has already checked every view argument
   * against null.
   */
  private LayoutUnityControlItemGravityBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout hideLayout, @NonNull ImageView ivGuide, @NonNull ImageView ivItemImg,
      @NonNull ImageView ivPreview, @NonNull ImageView ivVip, @NonNull LinearLayout llPreview,
      @NonNull BLLinearLayout llSetting, @NonNull LottieAnimationView loadingView,
      @NonNull FrameLayout playerParent, @NonNull BLTextView tvBackground,
      @NonNull BLTextView tvEmoji1, @NonNull TextView tvPreview, @NonNull BLTextView tvTitlePreview) {
    this.rootView = rootView;
    this.hideLayout = hideLayout;
    this.ivGuide = ivGuide;
    this.ivItemImg = ivItemImg;
    this.ivPreview = ivPreview;
    this.ivVip = ivVip;
    this.llPreview = llPreview;
    this.llSetting = llSetting;
    this.loadingView = loadingView;
    this.playerParent = playerParent;
    this.tvBackground = tvBackground;
    this.tvEmoji1 = tvEmoji1;
    this.tvPreview = tvPreview;
    this.tvTitlePreview = tvTitlePreview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUnityControlItemGravityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUnityControlItemGravityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets LayoutInflater build the root's layout params from that
    // parent without attaching the root; attaching is done by addView below. If attachToParent is
    // true, parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.layout_unity_control_item_gravity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUnityControlItemGravityBinding bind(@NonNull View rootView) {
    // Holds the id of the latest lookup, so a break out of the block leaves the id of the first
    // missing view here for the error message.
    int id;
    // Lookups run in a fixed order, and the first null leaves the labeled block at once, skipping
    // the rest. For example, if iv_guide is absent, id still equals R.id.iv_guide when the throw
    // below runs, and no later view is looked up.
    missingId: {
      id = R.id.hide_layout;
      LinearLayout hideLayout = rootView.findViewById(id);
      if (hideLayout == null) {
        break missingId;
      }

      id = R.id.iv_guide;
      ImageView ivGuide = rootView.findViewById(id);
      if (ivGuide == null) {
        break missingId;
      }

      id = R.id.iv_item_img;
      ImageView ivItemImg = rootView.findViewById(id);
      if (ivItemImg == null) {
        break missingId;
      }

      id = R.id.iv_preview;
      ImageView ivPreview = rootView.findViewById(id);
      if (ivPreview == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = rootView.findViewById(id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.ll_preview;
      LinearLayout llPreview = rootView.findViewById(id);
      if (llPreview == null) {
        break missingId;
      }

      id = R.id.ll_setting;
      BLLinearLayout llSetting = rootView.findViewById(id);
      if (llSetting == null) {
        break missingId;
      }

      id = R.id.loading_view;
      LottieAnimationView loadingView = rootView.findViewById(id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.player_parent;
      FrameLayout playerParent = rootView.findViewById(id);
      if (playerParent == null) {
        break missingId;
      }

      id = R.id.tv_background;
      BLTextView tvBackground = rootView.findViewById(id);
      if (tvBackground == null) {
        break missingId;
      }

      id = R.id.tv_emoji_1;
      BLTextView tvEmoji1 = rootView.findViewById(id);
      if (tvEmoji1 == null) {
        break missingId;
      }

      id = R.id.tv_preview;
      TextView tvPreview = rootView.findViewById(id);
      if (tvPreview == null) {
        break missingId;
      }

      id = R.id.tv_title_preview;
      BLTextView tvTitlePreview = rootView.findViewById(id);
      if (tvTitlePreview == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the root cast throws ClassCastException
      // if the layout's root is not a ConstraintLayout.
      return new LayoutUnityControlItemGravityBinding((ConstraintLayout) rootView, hideLayout,
          ivGuide, ivItemImg, ivPreview, ivVip, llPreview, llSetting, loadingView, playerParent,
          tvBackground, tvEmoji1, tvPreview, tvTitlePreview);
    }
    // Turns the numeric id into its resource name, in the form package:type/entry, so the failure
    // names the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the decoded prefix followed by that resource name.
    throw new NullPointerException(StringDecoder.decode("IEyiuE6/YyCNOO4ofu5ExZH5Vf3wpOjEJTopCFkLeKo=") + missingId);
  }
}
