/*
 * Binds the calendar_small_type11 layout to a holder of its views. These are background and frame
 * images, a LinearLayout named smallLayout, and TextViews for day of year, lunar date, month,
 * today, week day and week of year. inflate builds the view and hands it to bind. bind casts the
 * root to RelativeLayout, then looks up each id under it. It builds the binding only if all are
 * found, and otherwise throws naming the first missing id.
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

public final class CalendarSmallType11Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView bgImage;

  @NonNull
  public final TextView dayOfYearText;

  @NonNull
  public final ImageView frameImage;

  @NonNull
  public final TextView lunarText;

  @NonNull
  public final TextView monthText;

  /**
   * Same instance as root, since bind passes the cast root for both.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * The only child held as a LinearLayout. A view of another class under this id fails the cast in
   * bind.
   */
  @NonNull
  public final LinearLayout smallLayout;

  @NonNull
  public final TextView todayText;

  @NonNull
  public final TextView weekDayText;

  @NonNull
  public final TextView weekOfYearText;

  /**
   * Six parameters are TextViews matched by position. Reordering them would compile and bind text
   * to the wrong fields.
   */
  private CalendarSmallType11Binding(@NonNull RelativeLayout root,
      @NonNull ImageView bgImage, @NonNull TextView dayOfYearText,
      @NonNull ImageView frameImage, @NonNull TextView lunarText, @NonNull TextView monthText,
      @NonNull RelativeLayout rootLayout, @NonNull LinearLayout smallLayout,
      @NonNull TextView todayText, @NonNull TextView weekDayText, @NonNull TextView weekOfYearText) {
    this.root = root;
    this.bgImage = bgImage;
    this.dayOfYearText = dayOfYearText;
    this.frameImage = frameImage;
    this.lunarText = lunarText;
    this.monthText = monthText;
    this.rootLayout = rootLayout;
    this.smallLayout = smallLayout;
    this.todayText = todayText;
    this.weekDayText = weekDayText;
    this.weekOfYearText = weekOfYearText;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static CalendarSmallType11Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarSmallType11Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. attachToParent true adds the view afterwards and so
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.calendar_small_type11, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarSmallType11Binding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      // The cast comes first, so a root of another class throws ClassCastException before any
      // lookup.
      RelativeLayout rootLayout = (RelativeLayout) rootView;
      // day_of_year is checked before iv_bg. If both are missing, id stays R.id.day_of_year and
      // that is the name reported.
      id = R.id.day_of_year;
      TextView dayOfYearText = rootView.findViewById(id);
      if (dayOfYearText == null) {
        break missingId;
      }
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
      id = R.id.lunar_calendar;
      TextView lunarText = rootView.findViewById(id);
      if (lunarText == null) {
        break missingId;
      }
      id = R.id.month;
      TextView monthText = rootView.findViewById(id);
      if (monthText == null) {
        break missingId;
      }
      id = R.id.smallLayout;
      // findViewById searches the whole subtree of rootView, so smallLayout may be nested at any
      // depth.
      LinearLayout smallLayout = rootView.findViewById(id);
      if (smallLayout == null) {
        break missingId;
      }
      id = R.id.today;
      TextView todayText = rootView.findViewById(id);
      if (todayText == null) {
        break missingId;
      }
      id = R.id.week_Day;
      TextView weekDayText = rootView.findViewById(id);
      if (weekDayText == null) {
        break missingId;
      }
      id = R.id.week_of_year;
      TextView weekOfYearText = rootView.findViewById(id);
      if (weekOfYearText == null) {
        break missingId;
      }

      // The argument order follows the constructor, not the lookup order above: bgImage comes
      // before dayOfYearText here, though it is found after it.
      return new CalendarSmallType11Binding((RelativeLayout) rootView, bgImage, dayOfYearText,
          frameImage, lunarText, monthText, rootLayout, smallLayout, todayText, weekDayText,
          weekOfYearText);
    }
    // The numeric id is converted to its full resource name, for example one ending in
    // id/week_of_year. That name is appended to the decoded message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("IEyiuE6/YyCNOO4ofu5ExZH5Vf3wpOjEJTopCFkLeKo=").concat(missingId));
  }
}
