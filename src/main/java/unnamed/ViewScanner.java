package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.view.menu.ActionMenuItemView;

import java.util.ArrayList;
import java.util.List;

/** The views of the page on top, scanned on demand, for finding the view of a tracked menu item. */
public final class ViewScanner {

    /** The class of the views that show menu items. */
    public static Class<?> targetClass = ActionMenuItemView.class;
    private static View[] views = new View[0];

    private ViewScanner() {
    }

    public static void refresh() {
        List<View> found = new ArrayList<>();
        Object current = FragmentTracker.currentActivity;
        if (current instanceof Activity && ((Activity) current).getWindow() != null) {
            collect(((Activity) current).getWindow().getDecorView(), found);
        }
        views = found.toArray(new View[0]);
    }

    public static View[] getViews() {
        return views;
    }

    private static void collect(View view, List<View> found) {
        found.add(view);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), found);
            }
        }
    }
}
