package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.calderio.balalaper.widget.utils.DateTimeUtils;
import com.calderio.balalaper.widget.widgets.calendar.CalendarSmallType10Holder;
import com.wk.theme.R;

public class CalendarSmallType15Holder extends CalendarSmallType10Holder {

    public CalendarSmallType15Holder(Context context, String widgetName) {
        super(context, widgetName);

        String message = getClass().getSimpleName() + ",init";
    }

    @Override
    public int getLayoutRes() {
        return R.layout.calendar_small_type15;
    }

    @Override
    public String getHeaderText() {
        return DateTimeUtils.formatNow("yyyy/MM");
    }

    @Override
    public void renderView(View root) {
        String message = getClass().getSimpleName() + ",render view";

        TextView weekDay = root.findViewById(R.id.week_Day);
        if (weekDay == null) {
            return;
        }

        setTextView(weekDay, DateTimeUtils.formatNow("EEEE"), getTextColor(), getTypeface(), null);
    }
}
