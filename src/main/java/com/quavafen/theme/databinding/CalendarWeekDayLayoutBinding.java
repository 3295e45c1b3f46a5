/*
 * Binds the calendar_week_day_layout layout, whose root is a FrameLayout; no child views are
 * looked up, so the binding carries only that root.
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

public final class CalendarWeekDayLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private CalendarWeekDayLayoutBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarWeekDayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarWeekDayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that the inflated view, not the parent, comes back; it
    // joins the parent only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.calendar_week_day_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarWeekDayLayoutBinding bind(@NonNull View rootView) {
    // A null root fails with a NullPointerException whose message comes from StringDecoder; a root
    // that is not a FrameLayout fails at the cast below.
    if (rootView == null) {
      throw new NullPointerException(StringDecoder.decode("o8FWLXJG/L1vX1GFbSREVw=="));
    }

    return new CalendarWeekDayLayoutBinding((FrameLayout) rootView);
  }
}
