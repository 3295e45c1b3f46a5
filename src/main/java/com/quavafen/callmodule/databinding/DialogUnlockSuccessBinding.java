/*
 * Gives typed access to the views of the dialog_unlock_success layout: a FrameLayout, an ImageView
 * and three TextViews under a ConstraintLayout root. inflate builds the tree and hands its root to
 * bind. bind finds each of the five ids in turn and returns a binding only when all are present.
 * Otherwise it throws and names the first absent id.
 */
package com.quavafen.callmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quavafen.callmodule.R;
import com.quavafen.template.StringDecoder;

/**
 * 解锁成功Dialog
 * layout/dialog_unlock_success.xml
 */
public final class DialogUnlockSuccessBinding implements ViewBinding {
  /**
   * The view bind received, cast to ConstraintLayout; getRoot returns it so the owner can set it
   * as dialog content.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final ImageView lockIcon;

  @NonNull
  public final TextView closeText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  private DialogUnlockSuccessBinding(@NonNull ConstraintLayout root,
      @NonNull FrameLayout adContainer, @NonNull ImageView lockIcon,
      @NonNull TextView closeText, @NonNull TextView subtitleText, @NonNull TextView titleText) {
    this.root = root;
    this.adContainer = adContainer;
    this.lockIcon = lockIcon;
    this.closeText = closeText;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogUnlockSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUnlockSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return this layout's root; passing true
    // would make it return parent, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.dialog_unlock_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUnlockSuccessBinding bind(@NonNull View rootView) {
    // Breaking out of the block leaves id set to the first view that is missing.
    int id;
    // Order: fl_ad_container, iv_lock, tv_close, tv_subtitle, tv_title. For example, if tv_close
    // is absent, id stays R.id.tv_close and tv_subtitle and tv_title are never searched.
    missingId: {
      id = R.id.fl_ad_container;
      FrameLayout adContainer = rootView.findViewById(id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.iv_lock;
      ImageView lockIcon = rootView.findViewById(id);
      if (lockIcon == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView closeText = rootView.findViewById(id);
      if (closeText == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView subtitleText = rootView.findViewById(id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      return new DialogUnlockSuccessBinding((ConstraintLayout) rootView, adContainer, lockIcon,
          closeText, subtitleText, titleText);
    }
    // Runs only after a break, so id always refers to a lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("IEyiuE6/YyCNOO4ofu5ExZH5Vf3wpOjEJTopCFkLeKo=").concat(missingId));
  }
}
