/*
 * Wraps the LinearLayout root of calendar_cell_row_layout and exposes it twice: as the private
 * root behind getRoot and as the public cellRow field, both the same view. bind null-checks the
 * root and casts it; no child lookup is made.
 */
package com.quavafen.theme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavafen.template.StringDecoder;
import com.quavafen.theme.R;

public final class CalendarCellRowLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cellRow;

  private CalendarCellRowLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cellRow) {
    this.rootView = rootView;
    this.cellRow = cellRow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarCellRowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarCellRowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind receives the row root; with attachToParent true a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.calendar_cell_row_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarCellRowLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      // A null root throws with a decoded message before either cast.
      throw new NullPointerException(StringDecoder.decode("o8FWLXJG/L1vX1GFbSREVw=="));
    }

    // cellRow is the root itself, so changes made through cellRow act on the view getRoot returns;
    // a root that is not a LinearLayout throws ClassCastException here.
    LinearLayout cellRow = (LinearLayout) rootView;

    return new CalendarCellRowLayoutBinding((LinearLayout) rootView, cellRow);
  }
}
