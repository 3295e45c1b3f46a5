package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.xiang.yun.common.base.services.IModuleSceneAdService;
import com.xiang.yun.major.adunit.gdtcore.apk.GdtApkType;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import appserver.AppServer;
import appserver.StatisticsRoutes;

@RunWith(RobolectricTestRunner.class)
public class StatisticsReportsTest {

    private AppServer server;
    private IModuleSceneAdService adService;

    @Before
    public void startServer() throws Exception {
        server = AppServer.start(0);
        StatisticsRoutes.RECEIVED.clear();
        adService = ServiceLocator.getService(IModuleSceneAdService.class);
    }

    @After
    public void stopServer() {
        ServiceLocator.register(IModuleSceneAdService.class, adService);
        server.stop();
    }

    @Test
    public void aUrlVisitIsReportedOnlyOnTheDayOfTheVisit() throws Exception {
        AdStatsReporter reporter = AdStatsReporter.getInstance(RuntimeEnvironment.getApplication());
        Calendar lastYear = Calendar.getInstance();
        lastYear.add(Calendar.YEAR, -1);
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_YEAR, -1);
        reporter.trackUrlVisit("https://page.example/a", lastYear.getTimeInMillis());
        reporter.trackUrlVisit("https://page.example/b", yesterday.getTimeInMillis());
        reporter.trackUrlVisit("https://page.example/c", System.currentTimeMillis());

        List<String> urls = await("/statistics/url", 1);
        assertEquals(1, urls.size());
        assertTrue(urls.get(0), urls.get(0).startsWith("https://page.example/c?"));
    }

    @Test
    public void eventsHeldBackWhileTheDeviceIdIsOffAreSentOnFlushAndTheReportsInOneBatch() throws Exception {
        ServiceLocator.register(IModuleSceneAdService.class, service(true));
        AdStatsReporter reporter = AdStatsReporter.getInstance(RuntimeEnvironment.getApplication());
        reporter.reportTag("first");
        reporter.reportNotice("second");
        reporter.uploadPending();
        reporter.uploadPending();
        Thread.sleep(200);
        assertTrue(StatisticsRoutes.RECEIVED.getOrDefault("/statistics/batch", Collections.emptyList()).isEmpty());
        assertEquals(0, events("").size());

        ServiceLocator.register(IModuleSceneAdService.class, service(false));
        reporter.flushPending(false);

        List<String> batches = await("/statistics/batch", 1);
        assertEquals(2, new JSONArray(batches.get(0)).length());
        List<JSONObject> events = events("", 2);
        assertEquals("first", events.get(0).getString(""));
        assertEquals("second", events.get(1).getString(""));
    }

    @Test
    public void aFlushWhileTheDeviceIdIsStillOffKeepsTheEventsHeld() throws Exception {
        ServiceLocator.register(IModuleSceneAdService.class, service(true));
        AdStatsReporter reporter = AdStatsReporter.getInstance(RuntimeEnvironment.getApplication());
        reporter.reportTag("held");
        reporter.flushPending(false);

        ServiceLocator.register(IModuleSceneAdService.class, service(false));
        reporter.flushPending(false);
        assertEquals("held", events("", 1).get(0).getString(""));
    }

    @Test
    public void aClickIsReportedWithThePageItWasOn() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Button button = new Button(activity);
        FrameLayout root = new FrameLayout(activity);
        root.addView(button);
        activity.setContentView(root);

        ClickTracker.trackSupportFragmentShown(new PageFragment());
        ClickTracker.trackClick(button);
        ClickTracker.trackSupportFragmentHidden(new PageFragment(), true);
        ClickTracker.trackClick(button);

        List<JSONObject> clicks = events("click", 2);
        assertEquals(Activity.class.getName() + ":" + PageFragment.class.getName(), clicks.get(0).getString("page"));
        assertEquals(Activity.class.getName(), clicks.get(1).getString("page"));
        assertTrue(clicks.get(0).getString("view"), clicks.get(0).getString("view").endsWith("FrameLayout[0]/Button"));
    }

    @Test
    public void theGdtDialogWithNoAppToOfferAnswersNoAppAndIsReported() throws Exception {
        List<GdtApkType.Type> answers = new ArrayList<>();
        GdtAppDialogHelper.showOpenOrInstallDialog(new ApkTypeListener() {
            @Override
            public void onTypeResolved(GdtApkType.Type type) {
                answers.add(type);
            }

            @Override
            public void onTypeChanged(GdtApkType.Type newType) {
                answers.add(newType);
            }
        });

        assertEquals(Collections.singletonList(GdtApkType.Type.NO_APP), answers);
        assertEquals(-100, events("", 1).get(0).getInt(""));
    }

    @Test
    public void aBuiltEventIsSentWithItsProperties() throws Exception {
        StatisticsTracker.createEvent("game_open").addProperty(StatisticsTracker.h5FromGameIdKey, "g7").send();

        assertEquals("g7", events("game_open", 1).get(0).getString(StatisticsTracker.h5FromGameIdKey));
    }

    public static class PageFragment extends Fragment {
    }

    /** The properties of the events of that name received so far. */
    private static List<JSONObject> events(String name) throws Exception {
        return events(name, 0);
    }

    /** Waits (up to 10 s) for count events of that name; the keys of the app's own properties are hidden strings (all ""). */
    private static List<JSONObject> events(String name, int count) throws Exception {
        long end = System.currentTimeMillis() + 10_000;
        List<JSONObject> found = new ArrayList<>();
        do {
            found.clear();
            for (String body : StatisticsRoutes.RECEIVED.getOrDefault("/statistics/event", Collections.emptyList())) {
                JSONObject event = new JSONObject(body);
                if (event.getString("event").equals(name)) {
                    found.add(event.getJSONObject("properties"));
                }
            }
        } while (found.size() < count && System.currentTimeMillis() < end && sleep());
        return found;
    }

    private static List<String> await(String path, int count) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (StatisticsRoutes.RECEIVED.getOrDefault(path, Collections.emptyList()).size() < count
                && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
        Thread.sleep(100);
        return StatisticsRoutes.RECEIVED.getOrDefault(path, Collections.emptyList());
    }

    private static boolean sleep() throws InterruptedException {
        Thread.sleep(20);
        return true;
    }

    private static IModuleSceneAdService service(boolean disableAndroidId) {
        ServiceLocator.SceneAdService service = new ServiceLocator.SceneAdService();
        service.disableAndroidId = disableAndroidId;
        return service;
    }
}
