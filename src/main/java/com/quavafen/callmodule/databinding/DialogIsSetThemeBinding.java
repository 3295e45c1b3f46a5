/*
 * Binds the dialog_is_set_theme layout, whose root is a FrameLayout. It holds a cancel ImageView,
 * a confirm TextView, an icon, a RelativeLayout content area and two text views. bind looks up the
 * six children by id in a fixed order before the private constructor stores them. The same id
 * names are cast per layout: btn_cancel is an ImageView here but a Button in
 * DialogExitSceneSdkBinding, so each binding must match its own layout. A missing child raises
 * NullPointerException naming the id.
 */
package com.quavafen.callmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavafen.callmodule.R;
import com.quavafen.template.StringDecoder;

public final class DialogIsSetThemeBinding implements ViewBinding {
  /**
   * getRoot exposes this view, cast to FrameLayout in bind.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * An ImageView in this layout, not a Button, so only ImageView methods are available without a
   * further cast.
   */
  @NonNull
  public final ImageView btnCancel;

  @NonNull
  public final TextView btnSure;

  @NonNull
  public final ImageView ivIcon;

  /**
   * A RelativeLayout found by id lny_dialog_content and cast to that type.
   */
  @NonNull
  public final RelativeLayout lnyDialogContent;

  @NonNull
  public final TextView tvCoinTip;

  @NonNull
  public final TextView tvSubTitle;

  private DialogIsSetThemeBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnCancel,
      @NonNull TextView btnSure, @NonNull ImageView ivIcon,
      @NonNull RelativeLayout lnyDialogContent, @NonNull TextView tvCoinTip,
      @NonNull TextView tvSubTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSure = btnSure;
    this.ivIcon = ivIcon;
    this.lnyDialogContent = lnyDialogContent;
    this.tvCoinTip = tvCoinTip;
    this.tvSubTitle = tvSubTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogIsSetThemeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the root's layout params are not taken from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogIsSetThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root, which bind needs, while parent
    // still shapes its layout params.
    View root = inflater.inflate(R.layout.dialog_is_set_theme, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogIsSetThemeBinding bind(@NonNull View rootView) {
    // On a missing view, break out and report its resource name.
    int id;
    // Each id is set before its lookup, so an early exit leaves id pointing at the absent view.
    // For example, a missing iv_icon exits with R.id.iv_icon after btn_cancel and btn_sure were
    // found.
    missingId: {
      id = R.id.btn_cancel;
      ImageView btnCancel = (ImageView) rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_sure;
      // Cast to TextView, so btn_sure must be a TextView or a subclass of it in the layout.
      TextView btnSure = (TextView) rootView.findViewById(id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = (ImageView) rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.lny_dialog_content;
      RelativeLayout lnyDialogContent = (RelativeLayout) rootView.findViewById(id);
      if (lnyDialogContent == null) {
        break missingId;
      }

      id = R.id.tv_coin_tip;
      TextView tvCoinTip = (TextView) rootView.findViewById(id);
      if (tvCoinTip == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = (TextView) rootView.findViewById(id);
      if (tvSubTitle == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a FrameLayout.
      return new DialogIsSetThemeBinding((FrameLayout) rootView, btnCancel, btnSure, ivIcon,
          lnyDialogContent, tvCoinTip, tvSubTitle);
    }
    // The resource name in package:type/entry form is what the error reports.
    String missingId = rootView.getResources().getResourceName(id);
    // A decoded fixed prefix is followed by the resource name.
    throw new NullPointerException(StringDecoder.decode("IEyiuE6/YyCNOO4ofu5ExZH5Vf3wpOjEJTopCFkLeKo=").concat(missingId));
  }
}
