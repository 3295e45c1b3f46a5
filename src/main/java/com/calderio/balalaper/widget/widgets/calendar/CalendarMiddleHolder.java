/*
 * Binds a middle-size calendar widget. It fills a Monday-first row of seven weekday labels, marks
 * today's label as selected and shows only today's marker image. It also writes the year, the
 * month and day, and a time with seconds. Every view takes the inherited text color and typeface,
 * and the size comes from dimension resources.
 */
package com.calderio.balalaper.widget.widgets.calendar;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.calderio.balalaper.widget.utils.DateTimeUtils;
import com.calderio.balalaper.widget.utils.HollowTextView;
import com.calderio.balalaper.widget.utils.WeekdayUtils;
import com.quavafen.theme.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class CalendarMiddleHolder extends CalendarSmallType11Holder {
    private final String[] weekdayNames = WeekdayUtils.INSTANCE.getWeekdayNames();

    public CalendarMiddleHolder(Context context, String key) {
        super(context, key);
    }

    @Override
    public int getWidth() {
        return getContext().getResources().getDimensionPixelOffset(R.dimen.cf_wallpaper_common_middle_widget_width);
    }

    @Override
    public int getHeight() {
        return getContext().getResources().getDimensionPixelOffset(R.dimen.cf_wallpaper_common_middle_widget_height);
    }

    @Override
    public int getLayoutId() {
        return R.layout.calendar_middle_type14;
    }

    @Override
    public void onBindViews(View root) {
        // This reads the day-of-week field.
        int calendarDay = Calendar.getInstance().get(7);
        // Week starts on Monday; Sunday is the last entry
        int todayIndex = calendarDay - 2;
        // For example, a field value of 4 gives index 2, the third label. Sunday gives the last
        // index of the names array, 6 when there are seven names.
        if (calendarDay == 1) {
            todayIndex = getWeekdayNames().length - 1;
        }
        int index = 0;
        // Ids and names are paired by position, so the names array needs at least seven entries.
        // Fewer would throw when indexing it.
        for (Integer next : getDayViewIds()) {
            int nextIndex = index + 1;
            if (index < 0) {
                continue;
            }
            View dayView = root.findViewById(((Number) next).intValue());
            // Only the label whose position equals todayIndex gets a true selection state. Every
            // other label is explicitly set to false.
            setDayView((HollowTextView) dayView, getWeekdayNames()[index], getTextColor(), getTypeface(), Boolean.valueOf(index == todayIndex));
            index = nextIndex;
        }
        int selectIndex = 0;
        for (Integer next2 : getSelectViewIds()) {
            int nextSelectIndex = selectIndex + 1;
            if (selectIndex < 0) {
                continue;
            }
            View selectView = root.findViewById(((Number) next2).intValue());
            ImageView ivSelect = (ImageView) selectView;
            // Markers share the label positions, so exactly one marker is shown, under today's
            // label, and the rest are hidden.
            if (selectIndex == todayIndex) {
                ivSelect.setVisibility(0);
                setImageColor(ivSelect, getTextColor());
            } else {
                ivSelect.setVisibility(8);
            }
            selectIndex = nextSelectIndex;
        }
        View yearView = root.findViewById(R.id.tv_calendar_year);
        setTextView((TextView) yearView, String.valueOf(DateTimeUtils.INSTANCE.getYear(System.currentTimeMillis())), getTextColor(), getTypeface(), null);
        View dateView = root.findViewById(R.id.tv_calendar_date);
        // Month and day come out as two digits each, separated by a dot.
        setTextView((TextView) dateView, DateTimeUtils.formatNow("MM.dd"), getTextColor(), getTypeface(), null);
        View timeView = root.findViewById(R.id.tv_calendar_time);
        setTextView((TextView) timeView, DateTimeUtils.formatNow("HH:mm:ss"), getTextColor(), getTypeface(), null);
    }

    @Override
    public long getRefreshInterval() {
        // Frequent refreshes keep the seconds in the time text current.
        return 1000;
    }

    private final List<Integer> getDayViewIds() {
        List<Integer> arrayList = new ArrayList<>();
        arrayList.add(Integer.valueOf(R.id.tv_calendar_day1));
        arrayList.add(Integer.valueOf(R.id.tv_calendar_day2));
        arrayList.add(Integer.valueOf(R.id.tv_calendar_day3));
        arrayList.add(Integer.valueOf(R.id.tv_calendar_day4));
        arrayList.add(Integer.valueOf(R.id.tv_calendar_day5));
        arrayList.add(Integer.valueOf(R.id.tv_calendar_day6));
        arrayList.add(Integer.valueOf(R.id.tv_calendar_day7));
        return arrayList;
    }

    private final List<Integer> getSelectViewIds() {
        List<Integer> arrayList = new ArrayList<>();
        arrayList.add(Integer.valueOf(R.id.iv_calendar_select1));
        arrayList.add(Integer.valueOf(R.id.iv_calendar_select2));
        arrayList.add(Integer.valueOf(R.id.iv_calendar_select3));
        arrayList.add(Integer.valueOf(R.id.iv_calendar_select4));
        arrayList.add(Integer.valueOf(R.id.iv_calendar_select5));
        arrayList.add(Integer.valueOf(R.id.iv_calendar_select6));
        arrayList.add(Integer.valueOf(R.id.iv_calendar_select7));
        return arrayList;
    }

    public String[] getWeekdayNames() {
        return this.weekdayNames;
    }

    /**
     * A null view makes this return at once. Each other null argument leaves that attribute as it
     * was, so callers can update only some attributes.
     */
    public void setDayView(HollowTextView tvId, String text, Integer textColor, Typeface typeface, Boolean isSelected) {
        if (tvId == null) {
            return;
        }
        if (text != null) {
            tvId.setText(text);
        }
        if (textColor != null) {
            tvId.setTextColor(textColor.intValue());
            // The text color also becomes the hollow background color, so the selected style stays
            // in the same color as the text.
            tvId.setHollowBackgroundColor(textColor);
        }
        if (typeface != null) {
            tvId.setTypeface(typeface);
        }
        if (isSelected != null) {
            tvId.setSelectState(isSelected.booleanValue());
        }
    }
}
