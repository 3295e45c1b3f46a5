/*
 * Gives typed access to the views of the dialog__set_wallpaper layout, which include a
 * QMUILinearLayout, a LottieAnimationView and a nested ConstraintLayout. inflate builds the tree
 * and hands its root to bind. bind finds nine child ids one after another and builds the binding
 * only when every one is present. Otherwise it throws a NullPointerException whose message ends
 * with the resource name of the first absent id. All fields are final and set once in the private
 * constructor.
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
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.quavafen.callmodule.R;
import com.quavafen.template.StringDecoder;

/**
 * 设置壁纸Dialog
 * layout/dialog__set_wallpaper.xml
 */
public final class DialogSetWallpaperBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view object bind received, cast to ConstraintLayout, and
   * it is a different object from dialogView.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final QMUILinearLayout adContainer;

  @NonNull
  public final ConstraintLayout dialogView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ImageView tipAdShow;

  @NonNull
  public final LinearLayout sureLayout;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView previewText;

  private DialogSetWallpaperBinding(@NonNull ConstraintLayout root,
      @NonNull QMUILinearLayout adContainer, @NonNull ConstraintLayout dialogView,
      @NonNull ImageView closeButton, @NonNull ImageView tipAdShow,
      @NonNull LinearLayout sureLayout, @NonNull LottieAnimationView lottieView,
      @NonNull TextView contentText, @NonNull TextView titleText, @NonNull TextView previewText) {
    this.root = root;
    this.adContainer = adContainer;
    this.dialogView = dialogView;
    this.closeButton = closeButton;
    this.tipAdShow = tipAdShow;
    this.sureLayout = sureLayout;
    this.lottieView = lottieView;
    this.contentText = contentText;
    this.titleText = titleText;
    this.previewText = previewText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogSetWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching; the root then gets no
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSetWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is called with attachToRoot false so it returns the inflated root instead of parent.
    // The manual addView afterwards attaches it when asked, and bind still gets the right view.
    View root = inflater.inflate(R.layout.dialog__set_wallpaper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSetWallpaperBinding bind(@NonNull View rootView) {
    // Breaking out of the block leaves id set to the first view that is missing.
    int id;
    // Lookups run in field order, from ad_view to view_video_item_set_show_preview. findViewById
    // searches rootView and all of its descendants, so how deeply a view is nested does not
    // matter. A second absent id is never checked, because the first one ends the block.
    missingId: {
      id = R.id.ad_view;
      QMUILinearLayout adContainer = rootView.findViewById(id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.dialog_view;
      ConstraintLayout dialogView = rootView.findViewById(id);
      if (dialogView == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView closeButton = rootView.findViewById(id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.iv_tip_ad_show;
      ImageView tipAdShow = rootView.findViewById(id);
      if (tipAdShow == null) {
        break missingId;
      }

      id = R.id.ll_sure;
      LinearLayout sureLayout = rootView.findViewById(id);
      if (sureLayout == null) {
        break missingId;
      }

      id = R.id.lottie_view;
      LottieAnimationView lottieView = rootView.findViewById(id);
      if (lottieView == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView contentText = rootView.findViewById(id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.view_video_item_set_show_preview;
      TextView previewText = rootView.findViewById(id);
      if (previewText == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the argument order must match the
      // constructor's parameter order, because several parameters share a type.
      return new DialogSetWallpaperBinding((ConstraintLayout) rootView, adContainer, dialogView,
          closeButton, tipAdShow, sureLayout, lottieView, contentText, titleText, previewText);
    }
    // id holds the first absent lookup; for example, if only tv_content is absent, the message
    // ends with the resource name of tv_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("IEyiuE6/YyCNOO4ofu5ExZH5Vf3wpOjEJTopCFkLeKo=").concat(missingId));
  }
}
