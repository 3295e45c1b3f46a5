/*
 * Binds the calendar_middle_type14 layout to a holder of direct references to its views. These are
 * a background and a frame image, seven HollowTextView day labels, seven select images, and date,
 * time and year texts. inflate builds the view tree and passes its root to bind. bind looks up
 * each id under that root and builds the binding only when every lookup succeeds. Otherwise it
 * throws NullPointerException naming the first missing id, so a caller never receives a partly
 * filled binding.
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

public final class CalendarMiddleType14Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView bgImage;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final HollowTextView day1Text;

  @NonNull
  public final HollowTextView day2Text;

  @NonNull
  public final HollowTextView day3Text;

  @NonNull
  public final HollowTextView day4Text;

  @NonNull
  public final HollowTextView day5Text;

  @NonNull
  public final HollowTextView day6Text;

  @NonNull
  public final HollowTextView day7Text;

  @NonNull
  public final ImageView frameImage;

  /**
   * The same object as root, because bind passes the cast root view for both.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ImageView select1Image;

  @NonNull
  public final ImageView select2Image;

  @NonNull
  public final ImageView select3Image;

  @NonNull
  public final ImageView select4Image;

  @NonNull
  public final ImageView select5Image;

  @NonNull
  public final ImageView select6Image;

  @NonNull
  public final ImageView select7Image;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView yearText;

  /**
   * Only bind calls this, after all twenty lookups have succeeded, so every field it stores is
   * non-null. The parameters are matched by position, and many share a type: swapping two TextView
   * or ImageView arguments would still compile but would mix up fields.
   */
  private CalendarMiddleType14Binding(@NonNull RelativeLayout root, @NonNull ImageView bgImage,
      @NonNull TextView dateText, @NonNull HollowTextView day1Text,
      @NonNull HollowTextView day2Text, @NonNull HollowTextView day3Text,
      @NonNull HollowTextView day4Text, @NonNull HollowTextView day5Text,
      @NonNull HollowTextView day6Text, @NonNull HollowTextView day7Text,
      @NonNull ImageView frameImage, @NonNull RelativeLayout rootLayout,
      @NonNull ImageView select1Image, @NonNull ImageView select2Image,
      @NonNull ImageView select3Image, @NonNull ImageView select4Image,
      @NonNull ImageView select5Image, @NonNull ImageView select6Image,
      @NonNull ImageView select7Image, @NonNull TextView timeText, @NonNull TextView yearText) {
    this.root = root;
    this.bgImage = bgImage;
    this.dateText = dateText;
    this.day1Text = day1Text;
    this.day2Text = day2Text;
    this.day3Text = day3Text;
    this.day4Text = day4Text;
    this.day5Text = day5Text;
    this.day6Text = day6Text;
    this.day7Text = day7Text;
    this.frameImage = frameImage;
    this.rootLayout = rootLayout;
    this.select1Image = select1Image;
    this.select2Image = select2Image;
    this.select3Image = select3Image;
    this.select4Image = select4Image;
    this.select5Image = select5Image;
    this.select6Image = select6Image;
    this.select7Image = select7Image;
    this.timeText = timeText;
    this.yearText = yearText;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static CalendarMiddleType14Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false. The view is created detached and gets no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarMiddleType14Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens below, which is why attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.calendar_middle_type14, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarMiddleType14Binding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      // The cast runs before any lookup. A root that is not a RelativeLayout throws
      // ClassCastException, not the missing-view exception.
      RelativeLayout rootLayout = (RelativeLayout) rootView;
      id = R.id.iv_bg;
      // findViewById searches rootView and its descendants. Its generic result is cast at this
      // assignment, so a view with this id but another class throws ClassCastException.
      ImageView bgImage = rootView.findViewById(id);
      if (bgImage == null) {
        break missingId;
      }
      // Ids are checked in this fixed order, and only the first missing one is reported. For
      // example, if iv_frame and tv_calendar_year were both absent, id would stop at
      // R.id.iv_frame.
      id = R.id.iv_calendar_select1;
      ImageView select1Image = rootView.findViewById(id);
      if (select1Image == null) {
        break missingId;
      }
      id = R.id.iv_calendar_select2;
      ImageView select2Image = rootView.findViewById(id);
      if (select2Image == null) {
        break missingId;
      }
      id = R.id.iv_calendar_select3;
      ImageView select3Image = rootView.findViewById(id);
      if (select3Image == null) {
        break missingId;
      }
      id = R.id.iv_calendar_select4;
      ImageView select4Image = rootView.findViewById(id);
      if (select4Image == null) {
        break missingId;
      }
      id = R.id.iv_calendar_select5;
      ImageView select5Image = rootView.findViewById(id);
      if (select5Image == null) {
        break missingId;
      }
      id = R.id.iv_calendar_select6;
      ImageView select6Image = rootView.findViewById(id);
      if (select6Image == null) {
        break missingId;
      }
      id = R.id.iv_calendar_select7;
      ImageView select7Image = rootView.findViewById(id);
      if (select7Image == null) {
        break missingId;
      }
      id = R.id.iv_frame;
      ImageView frameImage = rootView.findViewById(id);
      if (frameImage == null) {
        break missingId;
      }
      id = R.id.tv_calendar_date;
      TextView dateText = rootView.findViewById(id);
      if (dateText == null) {
        break missingId;
      }
      id = R.id.tv_calendar_day1;
      // The day labels are declared as HollowTextView. A plain TextView carrying this id in the
      // layout would fail the cast at this assignment.
      HollowTextView day1Text = rootView.findViewById(id);
      if (day1Text == null) {
        break missingId;
      }
      id = R.id.tv_calendar_day2;
      HollowTextView day2Text = rootView.findViewById(id);
      if (day2Text == null) {
        break missingId;
      }
      id = R.id.tv_calendar_day3;
      HollowTextView day3Text = rootView.findViewById(id);
      if (day3Text == null) {
        break missingId;
      }
      id = R.id.tv_calendar_day4;
      HollowTextView day4Text = rootView.findViewById(id);
      if (day4Text == null) {
        break missingId;
      }
      id = R.id.tv_calendar_day5;
      HollowTextView day5Text = rootView.findViewById(id);
      if (day5Text == null) {
        break missingId;
      }
      id = R.id.tv_calendar_day6;
      HollowTextView day6Text = rootView.findViewById(id);
      if (day6Text == null) {
        break missingId;
      }
      id = R.id.tv_calendar_day7;
      HollowTextView day7Text = rootView.findViewById(id);
      if (day7Text == null) {
        break missingId;
      }
      id = R.id.tv_calendar_time;
      TextView timeText = rootView.findViewById(id);
      if (timeText == null) {
        break missingId;
      }
      id = R.id.tv_calendar_year;
      TextView yearText = rootView.findViewById(id);
      if (yearText == null) {
        break missingId;
      }

      // rootView is passed both as root and, through the earlier cast, as rootLayout, in the order
      // the constructor declares.
      return new CalendarMiddleType14Binding((RelativeLayout) rootView, bgImage, dateText, day1Text,
          day2Text, day3Text, day4Text, day5Text, day6Text, day7Text, frameImage, rootLayout,
          select1Image, select2Image, select3Image, select4Image, select5Image, select6Image,
          select7Image, timeText, yearText);
    }
    // getResourceName turns the numeric id into its full resource name, whose entry part is the id
    // name, such as tv_calendar_year. That makes the failure readable.
    String missingId = rootView.getResources().getResourceName(id);
    // The decoded prefix has the resource name appended. Throwing here, rather than returning
    // null, matches the method's non-null contract.
    throw new NullPointerException(StringDecoder.decode("IEyiuE6/YyCNOO4ofu5ExZH5Vf3wpOjEJTopCFkLeKo=").concat(missingId));
  }
}
