/*
 * Wraps a layout whose root view is also its only bound view. bind performs no child lookup: it
 * casts the given view to RelativeLayout and stores it as both rootView and styleLayout.
 * DialogFloatPermissionBinding calls bind with the view it found under id layout_bottom, so that
 * view must be a RelativeLayout. inflate follows the same detach-then-attach steps as the other
 * bindings.
 */
package com.quavafen.callmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavafen.callmodule.R;
import com.quavafen.template.StringDecoder;

public final class DialogLayoutFloatPermissionStyleBottomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same object as rootView.
   */
  @NonNull
  public final RelativeLayout styleLayout;

  private DialogLayoutFloatPermissionStyleBottomBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout styleLayout) {
    this.rootView = rootView;
    this.styleLayout = styleLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLayoutFloatPermissionStyleBottomBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLayoutFloatPermissionStyleBottomBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root itself, which bind then casts.
    View root = inflater.inflate(R.layout.dialog_layout_float_permission_style_bottom, parent, false);
    if (attachToParent) {
      // A non-null parent is required when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLayoutFloatPermissionStyleBottomBinding bind(@NonNull View rootView) {
    // An explicit null check, because no findViewById call here would fail first. Without it, a
    // null would pass the cast and be stored in both fields.
    if (rootView == null) {
      throw new NullPointerException(StringDecoder.decode("o8FWLXJG/L1vX1GFbSREVw=="));
    }

    // A non-RelativeLayout root raises ClassCastException here.
    RelativeLayout styleLayout = (RelativeLayout) rootView;

    return new DialogLayoutFloatPermissionStyleBottomBinding((RelativeLayout) rootView, styleLayout
        );
  }
}
