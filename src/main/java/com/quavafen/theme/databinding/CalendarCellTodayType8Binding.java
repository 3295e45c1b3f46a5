/*
 * Holds the FrameLayout root of calendar_cell_today_type8 and gives no access to child views. The
 * one-argument inflate delegates with a null parent and false, so the view is created detached.
 * Every path ends in bind, which throws on a null view and casts the root.
 */
package com.quavafen.theme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavafen.template.StringDecoder;
import com.quavafen.theme.R;

public final class CalendarCellTodayType8Binding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  private CalendarCellTodayType8Binding(@NonNull FrameLayout root) {
    this.root = root;
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static CalendarCellTodayType8Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarCellTodayType8Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view by hand keeps the parent's layout
    // params. attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.calendar_cell_today_type8, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarCellTodayType8Binding bind(@NonNull View rootView) {
    // Annotations don't stop null at runtime, so this explicit check raises the exception.
    if (rootView == null) {
      throw new NullPointerException(StringDecoder.decode("o8FWLXJG/L1vX1GFbSREVw=="));
    }
    return new CalendarCellTodayType8Binding((FrameLayout) rootView);
  }
}
