package unnamed;

import android.content.Context;

import com.calderio.balalaper.widget.widgets.clock.dialclock.SmallClockHolder;

/**
 * 表盘时钟小部件
 */
public final class SmallDialClockHolder extends SmallClockHolder {
    public SmallDialClockHolder(Context context, String widgetRawData) {
        super(context, widgetRawData);
    }
}
