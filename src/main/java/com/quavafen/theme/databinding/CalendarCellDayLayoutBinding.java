/*
 * Wraps the FrameLayout root of calendar_cell_day_layout and exposes its one HollowTextView child,
 * cell_today. Both inflate overloads end in bind. bind looks up cell_today under the root and
 * builds the holder, or throws naming that id when the child is missing.
 */
package com.quavafen.theme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calderio.balalaper.widget.utils.HollowTextView;
import com.quavafen.template.StringDecoder;
import com.quavafen.theme.R;

public final class CalendarCellDayLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final HollowTextView cellToday;

  private CalendarCellDayLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull HollowTextView cellToday) {
    this.rootView = rootView;
    this.cellToday = cellToday;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarCellDayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarCellDayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned view as the layout root, so the cell_today search is
    // scoped to it rather than to the parent; attaching afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.calendar_cell_day_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarCellDayLayoutBinding bind(@NonNull View rootView) {
    // Breaks out to the error below when the child view is missing.
    int id;
    missingId: {
      id = R.id.cell_today;
      HollowTextView cellToday = rootView.findViewById(id);
      if (cellToday == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a FrameLayout.
      return new CalendarCellDayLayoutBinding((FrameLayout) rootView, cellToday);
    }
    // Only a missing cell_today gets here; the message is a decoded prefix followed by that id's
    // full resource name.
    String missingId = StringDecoder.decode("IEyiuE6/YyCNOO4ofu5ExZH5Vf3wpOjEJTopCFkLeKo=")
            .concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
