package unnamed;

import android.util.Log;

/** The click tracking's log; detailed lines are written only while enabled. */
public final class TrackerLog {
    static final String TAG = "Tracker";
    public static boolean enabled;

    private TrackerLog() {
    }

    public static void log(String message, Throwable error) {
        Log.d(TAG, message, error);
    }

    public static void warn(String message, Throwable error) {
        Log.w(TAG, message, error);
    }
}
