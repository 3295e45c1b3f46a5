/*
 * Static entry points, invoked from listener and lifecycle callbacks, that forward events to
 * FragmentTracker, WebViewTracker or TrackerManager. recordTouch saves the raw position of the
 * last finger lift in the shared touchX and touchY fields. trackClick, which most other hooks
 * reach, then resolves a TrackedTouch for the view through ViewTrackerHelper. It turns that saved
 * position into view-relative offsets, clears it and records the touch. A touch position is
 * attached only when recordTouch ran before the click hook and the lift fell inside the clicked
 * view. Fragment hooks choose between trackFragment and clearFragment from their hidden flag, or
 * call one of them unconditionally.
 */
package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Fragment;
import android.app.ListFragment;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.location.Location;
import android.preference.PreferenceFragment;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.webkit.WebViewFragment;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.ExpandableListView;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.SeekBar;
import android.widget.TextView;

import java.lang.reflect.InvocationTargetException;

/**
 * Static hooks that turn listener and lifecycle callbacks (dialogs, menus, list items, fragments,
 * web views, touch events...) into tracked clicks or fragment changes.
 */
public class ClickTracker {

    /**
     * Reused buffer that getLocationOnScreen fills in trackClick, with x at index 0 and y at index
     * 1, so no array is allocated per click.
     */
    public static int[] screenLocation = new int[2];

    /**
     * Raw screen coordinates of the last ACTION_UP seen by recordTouch; trackClick resets both to
     * 0 once it has used them.
     */
    public static float touchX;
    public static float touchY;

    /**
     * Empty hooks; calling them records nothing.
     */
    public static void ignoreDialogShown(final Dialog dialog) { }
    public static void ignoreDialogDismiss(final Dialog dialog) { }
    public static void ignoreDialogHidden(final Dialog dialog) { }

    /**
     * Tracks a dialog interaction as a click on the dialog button that was pressed.
     */
    public static void trackDialogClick(final DialogInterface dialog, final int which)
    {
        // Each dialog implementation has its own getButton(int), so the dialog is cast to
        // every supported type.
        if (dialog instanceof AlertDialog)
            trackClick(((AlertDialog)dialog).getButton(which));
        else if (TrackerConfig.appCompatDialogsEnabled && dialog instanceof androidx.appcompat.app.AlertDialog)
            trackClick(((androidx.appcompat.app.AlertDialog)dialog).getButton(which));
        else if (TrackerConfig.supportDialogsEnabled && dialog instanceof androidx.appcompat.app.AlertDialog)
            trackClick(((androidx.appcompat.app.AlertDialog)dialog).getButton(which));
    }

    /**
     * Empty hook; the location is not used.
     */
    public static void ignoreLocation(final Location location)
    {
    }

    /**
     * A true flag clears the tracked fragment and false tracks this one.
     */
    public static void trackListFragmentHidden(final ListFragment fragment, final boolean hidden) {
        if (hidden) {
            FragmentTracker.clearFragment();
        } else {
            FragmentTracker.trackFragment(fragment);
        }
    }

    /**
     * Here a true flag tracks the fragment and false clears it, the reverse of
     * trackListFragmentHidden.
     */
    public static void trackListFragmentState(final ListFragment fragment, final boolean hidden) {
        if (hidden) {
            FragmentTracker.trackFragment(fragment);
        } else {
            FragmentTracker.clearFragment();
        }
    }

    public static void trackListFragmentVisibility(final ListFragment fragment) {
        FragmentTracker.clearFragment();
    }

    public static void trackListFragmentShown(ListFragment fragment) {
        FragmentTracker.trackFragment(fragment);
    }

    /**
     * A selection is recorded exactly like a click; only the row view reaches trackClick, so
     * position and id are dropped.
     */
    public static void trackItemSelected(final AdapterView<?> aView, final View view,
                                         final int which, final long id) {
        trackItemClick(aView, view, which, id);
    }

    public static void trackItemClick(final AdapterView<?> aView, final View view,
                                      final int which, final long id) {
        trackClick(view);
    }

    /**
     * Records nothing and reports the click as not consumed.
     */
    public static boolean ignoreItemClick(final AdapterView<?> aView, final View view,
                                          final int which, final long id) {
        return false;
    }

    public static void trackPreferenceFragmentVisibility(final PreferenceFragment fragment) {
        FragmentTracker.clearFragment();
    }

    /**
     * True tracks and false clears, the reverse of trackPreferenceFragmentHidden.
     */
    public static void trackPreferenceFragmentState(final PreferenceFragment fragment,
                                                    final boolean hidden) {
        if (hidden) {
            FragmentTracker.trackFragment(fragment);
        } else {
            FragmentTracker.clearFragment();
        }
    }

    public static void trackPreferenceFragmentHidden(PreferenceFragment fragment, boolean hidden) {
        if (hidden) {
            FragmentTracker.clearFragment();
        } else {
            FragmentTracker.trackFragment(fragment);
        }
    }

    public static void trackPreferenceFragmentShown(PreferenceFragment fragment) {
        FragmentTracker.trackFragment(fragment);
    }

    public static void trackSupportFragmentVisibility(androidx.fragment.app.Fragment fragment) {
        FragmentTracker.clearFragment();
    }

    /**
     * True clears and false tracks the support fragment.
     */
    public static void trackSupportFragmentHidden(androidx.fragment.app.Fragment fragment, boolean hidden) {
        if (hidden) {
            FragmentTracker.clearFragment();
        } else {
            FragmentTracker.trackFragment(fragment);
        }
    }

    public static void trackSupportFragmentState(androidx.fragment.app.Fragment fragment, boolean hidden) {
        if (hidden) {
            FragmentTracker.trackFragment(fragment);
        } else {
            FragmentTracker.clearFragment();
        }
    }

    public static void trackSupportFragmentShown(androidx.fragment.app.Fragment fragment) {
        FragmentTracker.trackFragment(fragment);
    }

    /**
     * True tracks and false clears, matching the other State hooks.
     */
    public static void trackFragmentState(final Fragment fragment, final boolean hidden) {
        if (hidden) {
            FragmentTracker.trackFragment(fragment);
        } else {
            FragmentTracker.clearFragment();
        }
    }

    public static void trackFragmentHidden(Fragment fragment, boolean hidden) {
        if (hidden) {
            FragmentTracker.clearFragment();
        } else {
            FragmentTracker.trackFragment(fragment);
        }
    }

    /**
     * Unlike the other Visibility hooks, this one tracks the fragment, and trackFragmentShown
     * below clears it.
     */
    public static void trackFragmentVisibility(Fragment fragment) {
        FragmentTracker.trackFragment(fragment);
    }

    public static void trackFragmentShown(final Fragment fragment) {
        FragmentTracker.clearFragment();
    }

    public static void trackWebViewFragmentVisibility(final WebViewFragment fragment) {
        FragmentTracker.trackFragment(fragment);
    }

    /**
     * True clears and false tracks the web view fragment.
     */
    public static void trackWebViewFragmentState(final WebViewFragment fragment, final boolean hidden) {
        if (hidden) {
            FragmentTracker.clearFragment();
        } else {
            FragmentTracker.trackFragment(fragment);
        }
    }

    public static void trackWebViewFragmentHidden(WebViewFragment fragment) {
        FragmentTracker.clearFragment();
    }

    /**
     * True tracks and false clears.
     */
    public static void trackWebViewFragmentShown(WebViewFragment fragment, boolean hidden) {
        if(hidden) {
            FragmentTracker.trackFragment(fragment);
        } else {
            FragmentTracker.clearFragment();
        }
    }

    /**
     * Only finger lifts are kept; getRawX and getRawY give screen coordinates, the same space
     * getLocationOnScreen uses in trackClick.
     */
    public static void recordTouch(final MotionEvent me) {
        if (me.getAction() == MotionEvent.ACTION_UP) {
            if (TrackerLog.enabled)
                TrackerLog.log("tracker:enter dispatchTouchEvent", null);

            touchX = me.getRawX();
            touchY = me.getRawY();
        }
    }

    /**
     * Most recent touch handed to TrackerManager, kept only while TrackerLog is enabled.
     */
    public static TrackedTouch lastTrackedTouch;

    /**
     * Null views and a disabled TrackerManager end the call before any lookup, so callers can pass
     * a possibly null view.
     */
    public static void trackClick(final View target) {
        if (target == null)
            return;

        if (!TrackerManager.isEnabled()) {
            return;
        }

        // A null result skips recording and only writes a log line.
        TrackedTouch touch = ViewTrackerHelper.getTrackedTouch(target, true);

        if (touch != null) {
            if (TrackerLog.enabled)
                lastTrackedTouch = touch;

            target.getLocationOnScreen(screenLocation);
            int targetX = screenLocation[0];
            int targetY = screenLocation[1];

            // For a lift at raw (300, 500) on a view placed at (250, 420), the offsets are (50,
            // 80); with a view 100 by 40, 80 exceeds 40, so the touch keeps its own relative
            // values.
            int touchX = (int)(ClickTracker.touchX - targetX);
            int touchY = (int)(ClickTracker.touchY - targetY);

            // Keep the touch position only when the last recorded touch lies inside the view.
            if (touchX >= 0 && touchX <= target.getWidth() && touchY >= 0 && touchY <= target.getHeight()) {
                touch.relativeX = touchX;
                touch.relativeY = touchY;
            }

            // Clearing means a later click with no new lift gives offsets equal to minus the view
            // position. These fail the bounds check unless the view sits at the screen origin.
            ClickTracker.touchX = 0f;
            ClickTracker.touchY = 0f;

            if (TrackerLog.enabled)
                TrackerLog.log(new StringBuilder()
                                .append("tracker:on click: width = ").append(target.getWidth())
                                .append(" height = ").append(target.getHeight())
                                .append(" touchX = ").append(touch.relativeX)
                                .append(" touchY = ").append(touch.relativeY).toString(),
                        null);

            TrackerManager.record(touch);
        } else {
            TrackerLog.log("U SHALL NOT PASS!", null);
        }
    }

    /**
     * Only the web view is forwarded; the client and url are ignored.
     */
    public static void trackPageStarted(final WebViewClient client, final WebView webView,
                                        final String url) {
        WebViewTracker.pageStarted(webView);
    }

    /**
     * Forwards only the web view; the url and favicon are ignored.
     */
    public static void trackPageLoaded(final WebViewClient client, final WebView webView,
                                       final String url, final Bitmap favicon) {
        WebViewTracker.pageLoaded(webView);
    }

    /**
     * Any check change is recorded as a click on the button, whatever the new state.
     */
    public static void trackCheckChange(final CompoundButton checkBox, final boolean isChecked) {
        trackClick(checkBox);
    }

    /**
     * Records a click on the seek bar itself; no progress value is passed on.
     */
    public static void trackSeekBarChange(final SeekBar seekBar) {
        trackClick(seekBar);
    }

    public static void trackMenuItemSelected(MenuItem item) {
        trackMenuItemClick(item);
    }

    /**
     * Rescans the current views and tests only those whose class equals ViewScanner.targetClass
     * exactly, not subclasses. The first view that findMenuItemView matches wins. If reflection
     * throws or nothing matches, the view stays null and trackClick returns at once. Returning
     * false leaves the menu event unconsumed.
     */
    public static boolean trackMenuItemClick(MenuItem item) {
        View view = null;

        if (item != null) {
            ViewScanner.refresh();
            View[] views = ViewScanner.getViews();
            try {
                for (View aView : views) {
                    if (aView.getClass() == ViewScanner.targetClass) {
                        view = ViewTrackerHelper.findMenuItemView(aView, item);
                        if (view != null) {
                            break;
                        }
                    }
                }
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }

        trackClick(view);

        return false;
    }

    /**
     * Returning true tells ExpandableListView the group click was handled by this listener.
     */
    public static boolean trackGroupClick(final ExpandableListView listView, final View view,
                                          final int groupPosition, final long p3) {
        trackClick(view);
        return true;
    }

    /**
     * Returning false leaves the child click unconsumed.
     */
    public static boolean trackChildClick(final ExpandableListView listView, final View view,
                                          final int groupPosition, final int childPosition, final long p4) {
        trackClick(view);
        return false;
    }

    public static void trackRadioCheck(RadioGroup group, int checkedId) {
        // The id is read from the group rather than checkedId; with no button checked it is -1,
        // findViewById yields null, and trackClick exits early.
        trackClick(group.findViewById(group.getCheckedRadioButtonId()));
    }

    public static void trackRatingChange(final RatingBar ratingBar, final float rating,
                                         final boolean fromUser) {
        // Only changes made by the user are recorded; programmatic rating updates are skipped.
        if (fromUser)
            trackClick(ratingBar);
    }

    /**
     * Views that are not TextViews are skipped; enterAction does not affect the result.
     */
    public static void trackTextViewChange(final View view, final boolean enterAction) {
        if (view instanceof TextView)
            trackClick(view);
    }

    /**
     * Empty hook; the view is not recorded.
     */
    public static void ignoreView(View view) {}

}
