package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import java.util.HashSet;

public class FragmentTracker implements Application.ActivityLifecycleCallbacks {

    public static final HashSet<Integer> createdActivityIds = new HashSet<>(8);
    public final FloatView floatWindow;
    public static String previousPageName;
    public static long pauseTime;
    public static int startedCount;
    public static Session currentSession;
    public static Session overrideSession;
    public static Object currentActivity;
    public static boolean showEnabled = false;

    public static void clearState() {
    }

    public static Session createSession(String name, String suffix, long now, String referrer) {
        Session session = new Session();
        session.name = TextUtils.isEmpty(suffix) ? name : (name + ':' + suffix);
        session.setStartTime(now);
        session.duration = -1;
        session.referrer = (null == referrer) ? "" : referrer;
        TrackerManager.saveSession(session);
        return session;
    }

    /** A fragment comes on show: it becomes the page, named after its activity's page and itself. */
    public static void trackFragment(Object fragment) {
        Session page = currentSession;
        overrideSession = createSession(page != null ? page.name : "", fragment.getClass().getName(),
                System.currentTimeMillis(), previousPageName);
    }

    /** The fragment on show goes: its visit is saved with its duration and the activity's page is the page again. */
    public static void clearFragment() {
        Session session = overrideSession;
        if (session == null) {
            return;
        }
        long now = System.currentTimeMillis();
        Session ended = (Session) session.clone();
        ended.setStartTime(now);
        ended.duration = now - session.startTime;
        TrackerManager.saveSession(ended);
        previousPageName = session.name;
        overrideSession = null;
    }

    public static void logObjectClass(Object o) {
        String name = o.getClass().getName();
    }

    public FragmentTracker(FloatView floatWindow) {
        this.floatWindow = floatWindow;
    }

    public static Session getCurrentSession() {
        Session session = currentSession;
        if (null != overrideSession) {
            session = overrideSession;
        } else if (null == session) {
            session = null;
        }
        return session;
    }

    public void beginSession(String componentName, int componentId) {
        long now = System.currentTimeMillis();
        currentSession = createSession(componentName, "", now, previousPageName);
        currentSession.isNew = !createdActivityIds.remove(componentId) ? 1 : 0;
        if (null != floatWindow && showEnabled)
            floatWindow.show(true);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        createdActivityIds.add(activity.hashCode());
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        createdActivityIds.remove(activity.hashCode());
    }

    @Override
    public void onActivityResumed(Activity activity) {
        long now = System.currentTimeMillis();
        currentSession = createSession(activity.getClass().getName(), "", now, previousPageName);
        currentSession.isNew = !createdActivityIds.remove(activity.hashCode()) ? 1 : 0;
        if (!activity.isChild()) {
            int decorId = activity.getWindow().getDecorView().hashCode();
            currentActivity = activity;
        }
        if (null != floatWindow && showEnabled)
            floatWindow.show(true);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        final Session session = currentSession;
        if (null != session) {
            previousPageName = session.name;
            long now = System.currentTimeMillis();
            pauseTime = now;
            Session copyOfSession = (Session) session.clone();
            copyOfSession.setStartTime(now);
            long duration = now - session.startTime;
            if (duration >= 0) {
                copyOfSession.duration = duration;
            } else {
                TrackerLog.warn("U SHALL NOT PASS!", null);
            }
            TrackerManager.saveSession(copyOfSession);
            currentSession = null;
            if (null != activity && !activity.isChild())
                currentActivity = null;
        }
        if (null != floatWindow)
            floatWindow.show(false);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        ++startedCount;
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (null != previousPageName) {
            if (0 >= --startedCount) {
                previousPageName = null;
                pauseTime = 0;
            }
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
