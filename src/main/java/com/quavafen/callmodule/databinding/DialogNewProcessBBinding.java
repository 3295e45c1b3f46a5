/*
 * Binds dialog_new_process_b, keeping its ConstraintLayout root, which is exposed both through
 * getRoot and as rootLayout, plus four views found by id. inflate creates the tree and passes it
 * to bind, which looks the views up in order. Unlike the other lookups, the root is not searched
 * for but cast in place. A missing id stops the process with a NullPointerException carrying that
 * id's resource name.
 */
package com.quavafen.callmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quavafen.callmodule.R;
import com.quavafen.callmodule.ui.view.ImageTextView;
import com.quavafen.template.StringDecoder;

public final class DialogNewProcessBBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Kept as a plain View with no cast, so any view type carrying this id is accepted.
   */
  @NonNull
  public final View newLayoutEmpty;

  @NonNull
  public final ImageTextView newLayoutSet;

  @NonNull
  public final FrameLayout newLayoutSetShow;

  /**
   * The same object as the private rootView, because bind casts the root itself.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView newProcessTvTips;

  /**
   * Only bind calls this, after each lookup has been checked for null.
   */
  private DialogNewProcessBBinding(@NonNull ConstraintLayout rootView,
      @NonNull View newLayoutEmpty, @NonNull ImageTextView newLayoutSet,
      @NonNull FrameLayout newLayoutSetShow, @NonNull ConstraintLayout rootLayout,
      @NonNull ImageView newProcessTvTips) {
    this.rootView = rootView;
    this.newLayoutEmpty = newLayoutEmpty;
    this.newLayoutSet = newLayoutSet;
    this.newLayoutSetShow = newLayoutSetShow;
    this.rootLayout = rootLayout;
    this.newProcessTvTips = newProcessTvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewProcessBBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewProcessBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params, and the view is added to it manually so that bind
    // receives the layout root.
    View root = inflater.inflate(R.layout.dialog_new_process_b, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewProcessBBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No cast, so this lookup can only fail by returning null.
      View newLayoutEmpty = rootView.findViewById(R.id.new_layout_empty);
      if (newLayoutEmpty == null) {
        id = R.id.new_layout_empty;
        break missingId;
      }

      ImageTextView newLayoutSet = (ImageTextView) rootView.findViewById(R.id.new_layout_set);
      if (newLayoutSet == null) {
        id = R.id.new_layout_set;
        break missingId;
      }

      FrameLayout newLayoutSetShow = (FrameLayout) rootView.findViewById(R.id.new_layout_set_show);
      if (newLayoutSetShow == null) {
        id = R.id.new_layout_set_show;
        break missingId;
      }

      // Needs no null check because rootView is a non-null parameter. The cast does run before the
      // new_process_tv_tips lookup, though, so a non-ConstraintLayout root throws here first when
      // the earlier ids are present.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      ImageView newProcessTvTips = (ImageView) rootView.findViewById(R.id.new_process_tv_tips);
      if (newProcessTvTips == null) {
        id = R.id.new_process_tv_tips;
        break missingId;
      }

      return new DialogNewProcessBBinding((ConstraintLayout) rootView, newLayoutEmpty, newLayoutSet,
          newLayoutSetShow, rootLayout, newProcessTvTips);
    }
    // Example: if new_layout_set is missing, the first check passes, id is R.id.new_layout_set,
    // and the remaining lookups and the root cast never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("IEyiuE6/YyCNOO4ofu5ExZH5Vf3wpOjEJTopCFkLeKo=").concat(missingId));
  }
}
