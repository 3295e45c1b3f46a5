/*
 * Binds the dialog_go_autopermission layout: a QMUILinearLayout, a nested ConstraintLayout, a
 * LinearLayout, a Lottie animation view and three text views. The inflate overloads create the
 * tree detached, optionally attach it to a parent, and pass the root to bind. bind looks up all
 * seven children in declaration order and throws NullPointerException with the first absent id's
 * name. The binding only holds references: it sets no text and does not start the animation.
 */
package com.quavafen.callmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.quavafen.callmodule.R;
import com.quavafen.template.StringDecoder;

public final class DialogGoAutopermissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by id ad_view and cast to QMUILinearLayout, a QMUI library layout class.
   */
  @NonNull
  public final QMUILinearLayout adView;

  /**
   * A ConstraintLayout found by id dialog_view. It is a separate view from rootView, which is also
   * a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout dialogView;

  @NonNull
  public final LinearLayout llSure;

  /**
   * Held as found. Nothing here loads or plays an animation.
   */
  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as TextView, so the view with this id in the layout must be a TextView or the cast in
   * bind fails.
   */
  @NonNull
  public final TextView viewVideoItemSetShowPreview;

  private DialogGoAutopermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull QMUILinearLayout adView, @NonNull ConstraintLayout dialogView,
      @NonNull LinearLayout llSure, @NonNull LottieAnimationView lottieView,
      @NonNull TextView tvContent, @NonNull TextView tvTitle,
      @NonNull TextView viewVideoItemSetShowPreview) {
    this.rootView = rootView;
    this.adView = adView;
    this.dialogView = dialogView;
    this.llSure = llSure;
    this.lottieView = lottieView;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.viewVideoItemSetShowPreview = viewVideoItemSetShowPreview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGoAutopermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, leaving the root unattached and without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGoAutopermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root itself. A non-null parent contributes layout
    // params only.
    View root = inflater.inflate(R.layout.dialog_go_autopermission, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGoAutopermissionBinding bind(@NonNull View rootView) {
    // On a missing view, break out and report its resource name.
    int id;
    // Seven lookups run in order, with id updated before each. Leaving the block early therefore
    // reports exactly the first child that was missing.
    missingId: {
      id = R.id.ad_view;
      QMUILinearLayout adView = (QMUILinearLayout) rootView.findViewById(id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.dialog_view;
      ConstraintLayout dialogView = (ConstraintLayout) rootView.findViewById(id);
      if (dialogView == null) {
        break missingId;
      }

      id = R.id.ll_sure;
      LinearLayout llSure = (LinearLayout) rootView.findViewById(id);
      if (llSure == null) {
        break missingId;
      }

      id = R.id.lottie_view;
      // Casting to LottieAnimationView requires the layout to declare that class for lottie_view.
      LottieAnimationView lottieView = (LottieAnimationView) rootView.findViewById(id);
      if (lottieView == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The last lookup. If only this one is missing, the error names
      // view_video_item_set_show_preview.
      id = R.id.view_video_item_set_show_preview;
      TextView viewVideoItemSetShowPreview = (TextView) rootView.findViewById(id);
      if (viewVideoItemSetShowPreview == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed, and the root must be a ConstraintLayout.
      return new DialogGoAutopermissionBinding((ConstraintLayout) rootView, adView, dialogView,
          llSure, lottieView, tvContent, tvTitle, viewVideoItemSetShowPreview);
    }
    // getResourceName converts the numeric id into its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // A decoded fixed prefix is joined with the name to form the exception message.
    throw new NullPointerException(StringDecoder.decode("IEyiuE6/YyCNOO4ofu5ExZH5Vf3wpOjEJTopCFkLeKo=").concat(missingId));
  }
}
