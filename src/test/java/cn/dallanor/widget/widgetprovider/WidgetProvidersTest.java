package cn.dallanor.widget.widgetprovider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.dallanor.widget.R;
import cn.dallanor.widget.WidgetTesting;

import com.blankj.utilcode.util.Utils;
import com.pelmetor.degen.UndoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAppWidgetManager;

import unnamed.SpHelper;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = WidgetTesting.ProviderUpdates.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WidgetProvidersTest {

    @Test
    public void eachDeclaredWidgetDrawsItsViewsAndATapOpensTheLaunchScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Utils.init(app); // SpHelper's settings are this test's application's
        SpHelper.putString("JSON_WIDGET_WEATHER_BEAN", "{\"temperature\":18,\"skyconType\":\"LIGHT_RAIN\"}");
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));

        View weather = tapsToLaunchScreen(app, widgets, Weather1x1.class, R.layout.widget_weather1x1);
        assertEquals("18℃", ((TextView) weather.findViewById(R.id.tv_temp)).getText().toString());
        ImageView icon = weather.findViewById(R.id.iv_weather);
        assertEquals(R.drawable.weather_rain, shadowOf(icon.getDrawable()).getCreatedFromResId());
        WidgetTesting.savePng(weather, 160, 160, "widget-weather1x1");

        tapsToLaunchScreen(app, widgets, Lunar2x2.class, R.layout.widget_lunar2x2);
        tapsToLaunchScreen(app, widgets, Weather4x1_1.class, R.layout.widget_weather4x1_1);
        tapsToLaunchScreen(app, widgets, Weather4x1_2.class, R.layout.widget_weather4x1_2);
        WidgetTesting.savePng(tapsToLaunchScreen(app, widgets, Weather4x2.class, R.layout.widget_weather4x2),
                400, 180, "widget-weather4x2");
        View clock = tapsToLaunchScreen(app, widgets, HuaHuaClock4x2.class, R.layout.widget_picture);
        ImageView picture = clock.findViewById(R.id.iv_icon);
        assertEquals(R.drawable.icon_widget_huahua_clock_big, shadowOf(picture.getDrawable()).getCreatedFromResId());
        WidgetTesting.savePng(clock, 400, 180, "widget-huahua-clock4x2");
    }

    /** Checks the provider's manifest entry, places one of its widgets, taps it; returns the widget's view. */
    private static View tapsToLaunchScreen(Application app, ShadowAppWidgetManager widgets,
            Class<? extends AppWidgetProvider> provider, int layout) throws Exception {
        ActivityInfo declared = app.getPackageManager().getReceiverInfo(new ComponentName(app, provider),
                PackageManager.GET_META_DATA);
        assertNotNull(provider.getSimpleName(), declared.metaData.get("android.appwidget.provider"));
        View view = widgets.getViewFor(widgets.createWidget(provider, layout));
        view.findViewById(R.id.container).performClick();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(provider.getSimpleName(), UndoActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("widget", opened.getStringExtra("fromPage"));
        return view;
    }
}
