/*
 * Holds the FrameLayout root of calendar_cell_header and no child views; both inflate overloads
 * end in bind, which null-checks the root and casts it.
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

public final class CalendarCellHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private CalendarCellHeaderBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarCellHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarCellHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so bind always gets the header root; attaching with
    // attachToParent true and a null parent throws at addView.
    View root = inflater.inflate(R.layout.calendar_cell_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarCellHeaderBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      // Rejects a null root with a decoded message before the cast.
      throw new NullPointerException(StringDecoder.decode("o8FWLXJG/L1vX1GFbSREVw=="));
    }

    // Requires a FrameLayout root; other types throw ClassCastException.
    return new CalendarCellHeaderBinding((FrameLayout) rootView);
  }
}
