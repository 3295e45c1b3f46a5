/*
 * Middle-size text clock that reuses the parent holder's logic with its own layout, its own middle
 * widget dimensions and a full date string.
 */
package com.calderio.balalaper.widget.widgets.clock;

import android.content.Context;

import com.calderio.balalaper.widget.utils.DateInfo;
import com.calderio.balalaper.widget.utils.DateTimeUtils;
import com.quavafen.theme.R;

import java.util.Arrays;

public class MiddleTextClockHolder extends LittleTextClockType2Holder {
    @Override
    public int getClockHeight() {
        return getContext().getResources().getDimensionPixelOffset(R.dimen.cf_wallpaper_common_middle_widget_height);
    }

    @Override
    public int getClockLayoutId() {
        return R.layout.cf_wallpaper_middle_text_clock_type3_widget_layout;
    }

    public MiddleTextClockHolder(Context context, String key) {
        super(context, key);
    }

    @Override
    public int getClockWidth() {
        return getContext().getResources().getDimensionPixelOffset(R.dimen.cf_wallpaper_common_middle_widget_width);
    }

    @Override
    public String getDateText() {
        DateInfo today = DateTimeUtils.INSTANCE.getToday();
        // Month and day are zero-padded to two digits, so month 3 and day 5 give "03/05".
        String format = String.format("%02d/%02d", Arrays.copyOf(new Object[]{Integer.valueOf(today.getMonth()), Integer.valueOf(today.getDay())}, 2));
        // The year goes in front unpadded, followed by a slash.
        return today.getYear() + "/" + format;
    }
}
