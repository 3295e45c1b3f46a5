/*
 * Wraps one inflated calendar_small_type15 layout and gives typed, non-null access to its
 * RelativeLayout root and eight views found inside it. Callers either inflate the layout through
 * an inflate overload or hand an existing root to bind. Both paths end in bind, which looks up
 * every view by id and only then calls the private constructor. So a binding exists only when
 * every looked-up view was present, and its fields never change afterwards.
 */
package com.quavafen.theme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavafen.template.StringDecoder;
import com.quavafen.theme.R;

public final class CalendarSmallType15Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView bgImage;

  @NonNull
  public final ImageView frameImage;

  @NonNull
  public final LinearLayout dateLayout;

  @NonNull
  public final TextView lunarCalendar;

  @NonNull
  public final TextView lunarCalendarTip;

  @NonNull
  public final TextView month;

  @NonNull
  public final TextView today;

  @NonNull
  public final TextView weekDay;

  /**
   * Stores the views found by bind; rootView and container receive the same object, so either
   * field reaches the layout root.
   */
  private CalendarSmallType15Binding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container, @NonNull ImageView bgImage,
      @NonNull ImageView frameImage, @NonNull LinearLayout dateLayout,
      @NonNull TextView lunarCalendar, @NonNull TextView lunarCalendarTip,
      @NonNull TextView month, @NonNull TextView today, @NonNull TextView weekDay) {
    this.rootView = rootView;
    this.container = container;
    this.bgImage = bgImage;
    this.frameImage = frameImage;
    this.dateLayout = dateLayout;
    this.lunarCalendar = lunarCalendar;
    this.lunarCalendarTip = lunarCalendarTip;
    this.month = month;
    this.today = today;
    this.weekDay = weekDay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarSmallType15Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarSmallType15Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent,
    // while a non-null parent still supplies layout parameters; the root is added afterwards only
    // on request, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.calendar_small_type15, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarSmallType15Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Each lookup writes its id into id before searching, so a break leaves id naming the absent
    // view; with both iv_bg and month missing, iv_bg is reported because it is checked first.
    missingId: {
      // The root itself serves as container; a root that is not a RelativeLayout fails here with a
      // ClassCastException before any lookup runs.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.iv_bg;
      ImageView bgImage = rootView.findViewById(id);
      if (bgImage == null) {
        break missingId;
      }

      id = R.id.iv_frame;
      ImageView frameImage = rootView.findViewById(id);
      if (frameImage == null) {
        break missingId;
      }

      id = R.id.ll_date;
      LinearLayout dateLayout = rootView.findViewById(id);
      if (dateLayout == null) {
        break missingId;
      }

      id = R.id.lunar_calendar;
      TextView lunarCalendar = rootView.findViewById(id);
      if (lunarCalendar == null) {
        break missingId;
      }

      id = R.id.lunar_calendar_tip;
      TextView lunarCalendarTip = rootView.findViewById(id);
      if (lunarCalendarTip == null) {
        break missingId;
      }

      id = R.id.month;
      TextView month = rootView.findViewById(id);
      if (month == null) {
        break missingId;
      }

      id = R.id.today;
      TextView today = rootView.findViewById(id);
      if (today == null) {
        break missingId;
      }

      id = R.id.week_Day;
      TextView weekDay = rootView.findViewById(id);
      if (weekDay == null) {
        break missingId;
      }

      return new CalendarSmallType15Binding((RelativeLayout) rootView, container, bgImage,
          frameImage, dateLayout, lunarCalendar, lunarCalendarTip, month, today, weekDay);
    }
    // getResourceName yields the id's full package:type/entry name, which is appended to the
    // decoded message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("IEyiuE6/YyCNOO4ofu5ExZH5Vf3wpOjEJTopCFkLeKo=").concat(missingId));
  }
}
