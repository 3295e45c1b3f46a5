/*
 * Wraps the FrameLayout root of calendar_cell_day, which has no bound child views, so bind makes
 * no id lookups and only checks and casts the root.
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

public final class CalendarCellDayBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private CalendarCellDayBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarCellDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarCellDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind gets the FrameLayout itself; a true attachToParent with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.calendar_cell_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarCellDayBinding bind(@NonNull View rootView) {
    // A null root throws NullPointerException with a decoded message instead of being wrapped.
    if (rootView == null) {
      throw new NullPointerException(StringDecoder.decode("o8FWLXJG/L1vX1GFbSREVw=="));
    }

    // Any root that is not a FrameLayout throws ClassCastException here.
    return new CalendarCellDayBinding((FrameLayout) rootView);
  }
}
