package cn.dallanor.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import cn.dallanor.widget.databinding.FragmentWidgetBinding;

import com.google.android.material.tabs.TabLayout;
import com.pelmetor.degen.HomeActivity;
import com.xm.ark.adcore.web.CommonWebViewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import appserver.AppServer;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WidgetFragmentTest {

    private AppServer server;

    @Before
    public void startServer() throws Exception {
        server = AppServer.start(0);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Opens Home's fourth tab and returns its page. */
    static WidgetFragment openWidgetsTab(HomeActivity home) {
        TabLayout tabs = home.findViewById(com.pelmetor.degen.R.id.tabLayout);
        tabs.getTabAt(3).select();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment page = home.getSupportFragmentManager().findFragmentByTag("f3");
        assertTrue(page instanceof WidgetFragment);
        return (WidgetFragment) page;
    }

    @Test
    public void homesFourthTabShowsTheTitleTheTutorialLinkAndTheWidgetList() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        FragmentWidgetBinding page = openWidgetsTab(home).getBinding();

        assertEquals("小组件", page.tvTitle.getText().toString());
        assertEquals(View.VISIBLE, page.contentLayout.getVisibility());
        assertEquals(6, page.recyclerView.getAdapter().getItemCount());
        assertTrue(page.recyclerView.getChildCount() > 0);

        page.addButton.performClick();
        Intent tutorial = shadowOf(home).getNextStartedActivity();
        assertEquals(CommonWebViewActivity.class.getName(), tutorial.getComponent().getClassName());
        assertEquals("https://widget-help.example/tool_frontend_service/index?infoId=d3ed360dc0af41cba63987469edf5125",
                tutorial.getStringExtra("htmlUrl"));

        WidgetTesting.savePng(home.getWindow().getDecorView(), 0, 0, "widget-page");
    }
}
