package unnamed;

import android.webkit.WebView;

import java.util.Map;
import java.util.WeakHashMap;

/** Tracks the pages a web view loads: each loaded page is a visit that lasted from its start to its load. */
public final class WebViewTracker {

    private static final Map<WebView, Long> started = new WeakHashMap<>();

    private WebViewTracker() {
    }

    public static void pageStarted(WebView webView) {
        started.put(webView, System.currentTimeMillis());
    }

    public static void pageLoaded(WebView webView) {
        long now = System.currentTimeMillis();
        Long start = started.remove(webView);
        Session session = new Session();
        session.name = webView.getUrl();
        session.setStartTime(start == null ? now : start);
        session.duration = start == null ? -1 : now - start;
        session.referrer = FragmentTracker.previousPageName == null ? "" : FragmentTracker.previousPageName;
        TrackerManager.saveSession(session);
    }
}
