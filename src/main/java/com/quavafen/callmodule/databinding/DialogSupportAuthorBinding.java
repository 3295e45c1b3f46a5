/*
 * Gives typed access to the views of the dialog_support_author layout, among them a
 * LottieAnimationView, plain Views and an ImageTextView. inflate builds the tree and passes the
 * root to bind. bind checks six ids in sequence and, only when all are found, wraps them with the
 * root in a new binding. If one is absent, it throws and names the first absent id.
 */
package com.quavafen.callmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.quavafen.callmodule.R;
import com.quavafen.callmodule.ui.view.ImageTextView;
import com.quavafen.template.StringDecoder;

/**
 * 支持作者
 * layout/dialog_support_author.xml
 */
public final class DialogSupportAuthorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final TextView textView;

  /**
   * Declared as a plain View, so only the methods of View can be called on it without a cast; the
   * same holds for backgroundView and closeView.
   */
  @NonNull
  public final View plainView;

  @NonNull
  public final View backgroundView;

  @NonNull
  public final View closeView;

  @NonNull
  public final ImageTextView goVideoView;

  private DialogSupportAuthorBinding(@NonNull ConstraintLayout root,
      @NonNull LottieAnimationView lottieView, @NonNull TextView textView,
      @NonNull View plainView, @NonNull View backgroundView, @NonNull View closeView,
      @NonNull ImageTextView goVideoView) {
    this.root = root;
    this.lottieView = lottieView;
    this.textView = textView;
    this.plainView = plainView;
    this.backgroundView = backgroundView;
    this.closeView = closeView;
    this.goVideoView = goVideoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogSupportAuthorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSupportAuthorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root and not parent; when
    // attachToParent is true, addView attaches that root afterwards.
    View root = inflater.inflate(R.layout.dialog_support_author, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSupportAuthorBinding bind(@NonNull View rootView) {
    // Breaking out of the block leaves id set to the first view that is missing.
    int id;
    // Checks run in the order new_process_layout_lottie, textView4, view, view_bg, view_close,
    // view_go_video; the first one that returns null ends the block, and the later ones are never
    // looked up.
    missingId: {
      id = R.id.new_process_layout_lottie;
      LottieAnimationView lottieView = rootView.findViewById(id);
      if (lottieView == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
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

      id = R.id.view_go_video;
      ImageTextView goVideoView = rootView.findViewById(id);
      if (goVideoView == null) {
        break missingId;
      }

      // Reached only when all six views exist; if the root element is not a ConstraintLayout, the
      // cast throws ClassCastException.
      return new DialogSupportAuthorBinding((ConstraintLayout) rootView, lottieView, textView,
          plainView, backgroundView, closeView, goVideoView);
    }
    // If view_bg and view_close were both missing, id would be R.id.view_bg here, and only that
    // name would be appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("IEyiuE6/YyCNOO4ofu5ExZH5Vf3wpOjEJTopCFkLeKo=").concat(missingId));
  }
}
