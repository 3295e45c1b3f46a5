package com.pelmetor.degen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import appserver.AppServer;
import cn.dallanor.widget.WidgetFragment;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    private AppServer server;

    @Before
    public void startServer() throws Exception {
        server = AppServer.start(0);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void fourTitledTabsRestyleOnSwitchAndTheFirstPageLoadsItsUrl() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        TabLayout tabs = home.findViewById(R.id.tabLayout);
        assertEquals(4, tabs.getTabCount());
        assertEquals("组件", title(tabs, 3).getText().toString());
        int selected = ContextCompat.getColor(home, R.color.main_tab_color_selected);
        int normal = ContextCompat.getColor(home, R.color.main_tab_color_normal);
        assertEquals(selected, title(tabs, 0).getCurrentTextColor());
        assertEquals(normal, title(tabs, 2).getCurrentTextColor());

        tabs.getTabAt(2).select();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(selected, title(tabs, 2).getCurrentTextColor());
        assertEquals(normal, title(tabs, 0).getCurrentTextColor());

        Fragment first = home.getSupportFragmentManager().findFragmentByTag("f0");
        WebView web = (WebView) first.getView();
        assertTrue(shadowOf(web).getLastLoadedUrl().endsWith("infoId=872237b6283e48aa84fae667e34b52b6"));

        tabs.getTabAt(3).select();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(home.getSupportFragmentManager().findFragmentByTag("f3") instanceof WidgetFragment);
    }

    @Test
    public void startAsksTheServerForItsTimeStamp() throws Exception {
        Robolectric.buildActivity(HomeActivity.class).setup();
        long end = System.currentTimeMillis() + 10_000;
        while (ShadowLog.getLogsForTag("network").isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals("onSuccess", ShadowLog.getLogsForTag("network").get(0).msg);
    }

    private static TextView title(TabLayout tabs, int position) {
        return tabs.getTabAt(position).getCustomView().findViewById(R.id.tab_text);
    }
}
