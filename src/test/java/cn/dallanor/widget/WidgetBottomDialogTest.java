package cn.dallanor.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.appwidget.AppWidgetManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import cn.dallanor.widget.adapter.WidgetListAdapter;
import cn.dallanor.widget.dialog.WidgetBottomDialog;
import cn.dallanor.widget.receiver.WeatherRegularReceiver;
import cn.dallanor.widget.widgetprovider.Weather1x1;

import com.pelmetor.degen.HomeActivity;

import com.blankj.utilcode.util.Utils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;

import appserver.AppServer;
import unnamed.SpHelper;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = WidgetTesting.ProviderUpdates.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WidgetBottomDialogTest {

    private AppServer server;

    @Before
    public void startServer() throws Exception {
        Utils.init(RuntimeEnvironment.getApplication()); // SpHelper's settings are this test's application's
        server = AppServer.start(0);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void confirmGoesThroughTheInterstitialToPinningAndTheAddedWidgetIsCounted() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SpHelper.putBoolean("", false); // the stored "ads off" switch, under its hidden key: ads on
        AppWidgetManager widgets = AppWidgetManager.getInstance(app);
        shadowOf(widgets).setRequestPinAppWidgetSupported(true);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        WidgetFragment page = WidgetFragmentTest.openWidgetsTab(home);

        WidgetListAdapter.SmallViewHolder row = (WidgetListAdapter.SmallViewHolder)
                page.getBinding().recyclerView.findViewHolderForAdapterPosition(1);
        row.getImageView1().performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet instanceof WidgetBottomDialog);
        assertEquals("迷你天气", ((TextView) sheet.findViewById(R.id.tv_title)).getText().toString());
        WidgetTesting.savePng(sheet.getWindow().getDecorView(), app.getResources().getDisplayMetrics().widthPixels,
                app.getResources().getDisplayMetrics().heightPixels, "widget-sheet");

        sheet.findViewById(R.id.tv_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(sheet.isShowing());
        ComponentName provider = new ComponentName(app, Weather1x1.class);
        int[] pinned = widgets.getAppWidgetIds(provider);
        assertEquals(1, pinned.length);

        // The launcher places the pinned widget: Android sends the provider its first update.
        new Weather1x1().onReceive(app, new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, pinned));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, SpHelper.getInt("WIDGET_ADDED_COUNT"));
        boolean refreshRegistered = false;
        for (ShadowApplication.Wrapper wrapper : shadowOf(app).getRegisteredReceivers()) {
            BroadcastReceiver receiver = wrapper.getBroadcastReceiver();
            refreshRegistered |= receiver instanceof WeatherRegularReceiver;
        }
        assertTrue(refreshRegistered);
    }
}
