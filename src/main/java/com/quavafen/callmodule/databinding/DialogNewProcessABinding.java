/*
 * Binds dialog_new_process_a, a ConstraintLayout root holding a constraint Group, an image, a
 * Lottie animation view and a GuideShadeView, all required by id. inflate builds the tree and
 * calls bind. bind fetches the four views in order, aborting with a NullPointerException that
 * names the first absent id. It then passes them, together with the cast root, to the private
 * constructor.
 */
package com.quavafen.callmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.quavafen.callmodule.R;
import com.quavafen.callmodule.ui.view.GuideShadeView;
import com.quavafen.template.StringDecoder;

public final class DialogNewProcessABinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group changes the visibility of the views it references, so setting it acts
   * on those views together rather than on a view of its own.
   */
  @NonNull
  public final Group newProcessGroupFinger;

  @NonNull
  public final ImageView newProcessIvTips;

  @NonNull
  public final LottieAnimationView newProcessLayoutLottie;

  @NonNull
  public final GuideShadeView newProcessLayoutShadeView;

  /**
   * Called only from bind after every reference is checked, so no field is null.
   */
  private DialogNewProcessABinding(@NonNull ConstraintLayout rootView,
      @NonNull Group newProcessGroupFinger, @NonNull ImageView newProcessIvTips,
      @NonNull LottieAnimationView newProcessLayoutLottie,
      @NonNull GuideShadeView newProcessLayoutShadeView) {
    this.rootView = rootView;
    this.newProcessGroupFinger = newProcessGroupFinger;
    this.newProcessIvTips = newProcessIvTips;
    this.newProcessLayoutLottie = newProcessLayoutLottie;
    this.newProcessLayoutShadeView = newProcessLayoutShadeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewProcessABinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewProcessABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for layout params but not attached here, so the returned view is the
    // layout root and not the parent.
    View root = inflater.inflate(R.layout.dialog_new_process_a, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewProcessABinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup stores its id and breaks straight to the throw, skipping the constructor
    // call.
    missingId: {
      Group newProcessGroupFinger = (Group) rootView.findViewById(R.id.new_process_group_finger);
      if (newProcessGroupFinger == null) {
        id = R.id.new_process_group_finger;
        break missingId;
      }

      ImageView newProcessIvTips = (ImageView) rootView.findViewById(R.id.new_process_iv_tips);
      if (newProcessIvTips == null) {
        id = R.id.new_process_iv_tips;
        break missingId;
      }

      // If a view with this id exists but is not a LottieAnimationView, the cast throws
      // ClassCastException instead of the NullPointerException below.
      LottieAnimationView newProcessLayoutLottie = (LottieAnimationView) rootView.findViewById(R.id.new_process_layout_lottie);
      if (newProcessLayoutLottie == null) {
        id = R.id.new_process_layout_lottie;
        break missingId;
      }

      GuideShadeView newProcessLayoutShadeView = (GuideShadeView) rootView.findViewById(R.id.new_process_layout_shade_view);
      if (newProcessLayoutShadeView == null) {
        id = R.id.new_process_layout_shade_view;
        break missingId;
      }

      // Reached only when all four lookups succeeded; the root cast here fails if the layout root
      // is not a ConstraintLayout.
      return new DialogNewProcessABinding((ConstraintLayout) rootView, newProcessGroupFinger,
          newProcessIvTips, newProcessLayoutLottie, newProcessLayoutShadeView);
    }
    // Example: if new_process_group_finger is found but new_process_iv_tips is not, id is
    // R.id.new_process_iv_tips and the exception names it; the last two ids go unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("IEyiuE6/YyCNOO4ofu5ExZH5Vf3wpOjEJTopCFkLeKo=").concat(missingId));
  }
}
