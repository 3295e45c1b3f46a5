/*
 * Wraps the inflated dialog_layout_float_permission_style_center layout and keeps direct
 * references to nine views found by id, plus the root itself. There are two ways to get an
 * instance: inflate builds the view tree and passes it to bind, or bind is called directly on a
 * tree that is already inflated. bind looks up each required id in a fixed order and stops at the
 * first one it cannot find, throwing with that id's resource name. All references are final and
 * set once in the private constructor, so they never change after binding.
 */
package com.quavafen.callmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.quavafen.callmodule.R;
import com.quavafen.template.StringDecoder;

public final class DialogLayoutFloatPermissionStyleCenterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout toastContainer;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvAppVersion;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout llContent;

  /**
   * Only bind calls this, and only after every lookup has returned non-null, so no field can hold
   * null.
   */
  private DialogLayoutFloatPermissionStyleCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView lottieView, @NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout toastContainer, @NonNull TextView tvAppName,
      @NonNull TextView tvAppVersion, @NonNull TextView tvOpen, @NonNull TextView tvTitle,
      @NonNull ImageView ivClose, @NonNull ImageView ivLogo, @NonNull LinearLayout llContent) {
    this.rootView = rootView;
    this.lottieView = lottieView;
    this.rootLayout = rootLayout;
    this.toastContainer = toastContainer;
    this.tvAppName = tvAppName;
    this.tvAppVersion = tvAppVersion;
    this.tvOpen = tvOpen;
    this.tvTitle = tvTitle;
    this.ivClose = ivClose;
    this.ivLogo = ivLogo;
    this.llContent = llContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLayoutFloatPermissionStyleCenterBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_ attributes are not resolved against any container
    // and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLayoutFloatPermissionStyleCenterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_layout_float_permission_style_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLayoutFloatPermissionStyleCenterBinding bind(@NonNull View rootView) {
    // Holds the id of the first view not found; every break below sets it first, so it is
    // definitely assigned when control reaches the throw.
    int id;
    // Each break missingId jumps past the return to the throw below, which makes the lookups a
    // chain of early exits in the order written.
    missingId: {
      // The root must be a ConstraintLayout, or this cast throws ClassCastException before any
      // lookup runs.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      ConstraintLayout toastContainer = (ConstraintLayout) rootView.findViewById(R.id.cl_toast_container);
      if (toastContainer == null) {
        id = R.id.cl_toast_container;
        break missingId;
      }

      ImageView ivClose = (ImageView) rootView.findViewById(R.id.iv_close);
      if (ivClose == null) {
        id = R.id.iv_close;
        break missingId;
      }

      ImageView ivLogo = (ImageView) rootView.findViewById(R.id.iv_logo);
      if (ivLogo == null) {
        id = R.id.iv_logo;
        break missingId;
      }

      LinearLayout llContent = (LinearLayout) rootView.findViewById(R.id.ll_content);
      if (llContent == null) {
        id = R.id.ll_content;
        break missingId;
      }

      LottieAnimationView lottieView = (LottieAnimationView) rootView.findViewById(R.id.lottie_view);
      if (lottieView == null) {
        id = R.id.lottie_view;
        break missingId;
      }

      TextView tvAppName = (TextView) rootView.findViewById(R.id.tv_app_name);
      if (tvAppName == null) {
        id = R.id.tv_app_name;
        break missingId;
      }

      TextView tvAppVersion = (TextView) rootView.findViewById(R.id.tv_app_version);
      if (tvAppVersion == null) {
        id = R.id.tv_app_version;
        break missingId;
      }

      TextView tvOpen = (TextView) rootView.findViewById(R.id.tv_open);
      if (tvOpen == null) {
        id = R.id.tv_open;
        break missingId;
      }

      TextView tvTitle = (TextView) rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        id = R.id.tv_title;
        break missingId;
      }

      return new DialogLayoutFloatPermissionStyleCenterBinding((ConstraintLayout) rootView,
          lottieView, rootLayout, toastContainer, tvAppName, tvAppVersion, tvOpen, tvTitle,
          ivClose, ivLogo, llContent);
    }
    // Example: if cl_toast_container and iv_close are found but iv_logo is not, id is R.id.iv_logo
    // and getResourceName yields its full package:type/entry name. That name is appended to the
    // text returned by StringDecoder.decode. Later ids are never checked, so only the first
    // missing view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("IEyiuE6/YyCNOO4ofu5ExZH5Vf3wpOjEJTopCFkLeKo=").concat(missingId));
  }
}
