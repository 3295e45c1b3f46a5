package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/** Describes a clicked view for the click tracking: its page and its path from the page's root. */
public final class ViewTrackerHelper {

    private ViewTrackerHelper() {
    }

    /** The touch for a click on view, or null when no page can be named for it. */
    public static TrackedTouch getTrackedTouch(View view, boolean withPage) {
        String page = null;
        Session session = FragmentTracker.getCurrentSession();
        if (session != null) {
            page = session.name;
        } else {
            Activity activity = activityOf(view.getContext());
            if (activity != null) {
                page = activity.getClass().getName();
            }
        }
        if (withPage && page == null) {
            return null;
        }
        TrackedTouch touch = new TrackedTouch();
        touch.page = page;
        touch.view = pathOf(view);
        return touch;
    }

    /** The view that shows item, if view is one; menu item views tell their item through getItemData(). */
    public static View findMenuItemView(View view, MenuItem item) throws InvocationTargetException, IllegalAccessException {
        try {
            Method getter = view.getClass().getMethod("getItemData");
            return getter.invoke(view) == item ? view : null;
        } catch (NoSuchMethodException e) {
            return null;
        }
    }

    static String pathOf(View view) {
        StringBuilder path = new StringBuilder(nameOf(view));
        View child = view;
        ViewParent parent = view.getParent();
        while (parent instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) parent;
            path.insert(0, nameOf(group) + "[" + group.indexOfChild(child) + "]/");
            child = group;
            parent = group.getParent();
        }
        return path.toString();
    }

    private static String nameOf(View view) {
        String name = view.getClass().getSimpleName();
        if (view.getId() != View.NO_ID) {
            try {
                name += "#" + view.getResources().getResourceEntryName(view.getId());
            } catch (Resources.NotFoundException ignored) {
            }
        }
        return name;
    }

    private static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
