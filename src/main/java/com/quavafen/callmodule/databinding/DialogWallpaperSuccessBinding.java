/*
 * Gives typed access to the views of the dialog_wallpaper_success layout, including a legacy
 * Space, a LottieAnimationView and an ImageTextView. inflate builds the tree and gives its root to
 * bind. bind finds eight child ids in sequence and returns a binding only if all exist. Otherwise
 * it throws, naming the first id that was not found. The fields are final and set once in the
 * private constructor.
 */
package com.quavafen.callmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.quavafen.callmodule.R;
import com.quavafen.callmodule.ui.view.ImageTextView;
import com.quavafen.template.StringDecoder;

/**
 * 壁纸设置成功
 * layout/dialog_wallpaper_success.xml
 */
public final class DialogWallpaperSuccessBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the view passed to bind, cast to ConstraintLayout, so the top
   * element of the layout has to be one.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final FrameLayout bottomAdContainer;

  @NonNull
  public final LottieAnimationView lottieView;

  /**
   * Typed as androidx.legacy.widget.Space; if the view with this id is a different Space class,
   * the assignment in bind throws ClassCastException instead of taking the missing-id path.
   */
  @NonNull
  public final Space spacer;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final View plainView;

  @NonNull
  public final View backgroundView;

  @NonNull
  public final View closeView;

  @NonNull
  public final ImageTextView okView;

  private DialogWallpaperSuccessBinding(@NonNull ConstraintLayout root,
      @NonNull FrameLayout bottomAdContainer, @NonNull LottieAnimationView lottieView,
      @NonNull Space spacer, @NonNull TextView contentText, @NonNull View plainView,
      @NonNull View backgroundView, @NonNull View closeView, @NonNull ImageTextView okView) {
    this.root = root;
    this.bottomAdContainer = bottomAdContainer;
    this.lottieView = lottieView;
    this.spacer = spacer;
    this.contentText = contentText;
    this.plainView = plainView;
    this.backgroundView = backgroundView;
    this.closeView = closeView;
    this.okView = okView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogWallpaperSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWallpaperSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return this layout's root; the view is added to parent by
    // hand only when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_wallpaper_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWallpaperSuccessBinding bind(@NonNull View rootView) {
    // Breaking out of the block leaves id set to the first view that is missing.
    int id;
    // findViewById is generic, so each result is cast to the declared local type. A view that
    // exists with the wrong type throws ClassCastException. A null result sends control to the
    // throw below.
    missingId: {
      id = R.id.fl_bottom_ad;
      FrameLayout bottomAdContainer = rootView.findViewById(id);
      if (bottomAdContainer == null) {
        break missingId;
      }

      id = R.id.new_process_layout_lottie;
      LottieAnimationView lottieView = rootView.findViewById(id);
      if (lottieView == null) {
        break missingId;
      }

      id = R.id.space;
      Space spacer = rootView.findViewById(id);
      if (spacer == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView contentText = rootView.findViewById(id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.view;
      View plainView = rootView.findViewById(id);
      if (plainView == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View backgroundView = rootView.findViewById(id);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.id.view_close;
      View closeView = rootView.findViewById(id);
      if (closeView == null) {
        break missingId;
      }

      id = R.id.view_ok;
      ImageTextView okView = rootView.findViewById(id);
      if (okView == null) {
        break missingId;
      }

      // Reached only if all eight lookups, from fl_bottom_ad to view_ok, returned a view.
      return new DialogWallpaperSuccessBinding((ConstraintLayout) rootView, bottomAdContainer,
          lottieView, spacer, contentText, plainView, backgroundView, closeView, okView);
    }
    // If space and view_ok were both absent, id holds R.id.space, because that check comes first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("IEyiuE6/YyCNOO4ofu5ExZH5Vf3wpOjEJTopCFkLeKo=").concat(missingId));
  }
}
