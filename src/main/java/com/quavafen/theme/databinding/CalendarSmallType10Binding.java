/*
 * Binds the calendar_small_type10 layout, with its background and frame images, lunar, lunar tip,
 * month and today texts, and a HollowTextView week-day label. inflate creates the view and passes
 * the root to bind. bind casts the root to RelativeLayout and resolves each id in turn. The first
 * id it fails to find stops the lookups and is reported, by resource name, in a
 * NullPointerException.
 */
package com.quavafen.theme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calderio.balalaper.widget.utils.HollowTextView;
import com.quavafen.template.StringDecoder;
import com.quavafen.theme.R;

public final class CalendarSmallType10Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView bgImage;

  @NonNull
  public final ImageView frameImage;

  @NonNull
  public final TextView lunarText;

  @NonNull
  public final TextView lunarTipText;

  @NonNull
  public final TextView monthText;

  /**
   * Refers to the same view as root; bind supplies the cast root for both.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView todayText;

  @NonNull
  public final HollowTextView weekDayText;

  /**
   * Arguments are positional, and several are TextViews, so their order must follow this list
   * exactly.
   */
  private CalendarSmallType10Binding(@NonNull RelativeLayout root, @NonNull ImageView bgImage,
      @NonNull ImageView frameImage, @NonNull TextView lunarText, @NonNull TextView lunarTipText,
      @NonNull TextView monthText, @NonNull RelativeLayout rootLayout, @NonNull TextView todayText,
      @NonNull HollowTextView weekDayText) {
    this.root = root;
    this.bgImage = bgImage;
    this.frameImage = frameImage;
    this.lunarText = lunarText;
    this.lunarTipText = lunarTipText;
    this.monthText = monthText;
    this.rootLayout = rootLayout;
    this.todayText = todayText;
    this.weekDayText = weekDayText;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static CalendarSmallType10Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarSmallType10Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only provides layout params. attachToParent true then
    // adds the view and requires a non-null parent.
    View root = inflater.inflate(R.layout.calendar_small_type10, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarSmallType10Binding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      // A root that is not a RelativeLayout fails this cast before any id is checked.
      RelativeLayout rootLayout = (RelativeLayout) rootView;
      // Each id is stored in id before its lookup, so after a break id names the first view that
      // was not found.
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
      id = R.id.lunar_calendar_tip;
      TextView lunarTipText = rootView.findViewById(id);
      if (lunarTipText == null) {
        break missingId;
      }
      id = R.id.month;
      TextView monthText = rootView.findViewById(id);
      if (monthText == null) {
        break missingId;
      }
      id = R.id.today;
      TextView todayText = rootView.findViewById(id);
      if (todayText == null) {
        break missingId;
      }
      id = R.id.week_Day;
      // The week-day label is the only HollowTextView here. If the view with id week_Day has
      // another class, this assignment throws ClassCastException instead of breaking out.
      HollowTextView weekDayText = rootView.findViewById(id);
      if (weekDayText == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded, so every field is non-null.
      return new CalendarSmallType10Binding((RelativeLayout) rootView, bgImage, frameImage,
          lunarText, lunarTipText, monthText, rootLayout, todayText, weekDayText);
    }
    // getResourceName gives the full name of the missing id, for example one ending in
    // id/lunar_calendar_tip. That name is appended to the decoded message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("IEyiuE6/YyCNOO4ofu5ExZH5Vf3wpOjEJTopCFkLeKo=").concat(missingId));
  }
}
