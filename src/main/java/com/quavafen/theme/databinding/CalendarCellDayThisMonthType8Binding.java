/*
 * Holds the FrameLayout root of calendar_cell_day_this_month_type8 with no child fields; both
 * inflate overloads feed bind, which only checks the root for null and casts it.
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

public final class CalendarCellDayThisMonthType8Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private CalendarCellDayThisMonthType8Binding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarCellDayThisMonthType8Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarCellDayThisMonthType8Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps the returned view as this layout's root; attaching afterwards
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.calendar_cell_day_this_month_type8, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarCellDayThisMonthType8Binding bind(@NonNull View rootView) {
    if (rootView == null) {
      // A null root stops here with a decoded message.
      throw new NullPointerException(StringDecoder.decode("o8FWLXJG/L1vX1GFbSREVw=="));
    }

    // The cast fails with ClassCastException unless the root is a FrameLayout.
    return new CalendarCellDayThisMonthType8Binding((FrameLayout) rootView);
  }
}
