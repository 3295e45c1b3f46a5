package cn.dallanor.widget.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import cn.dallanor.widget.R;
import cn.dallanor.widget.WidgetTesting;
import cn.dallanor.widget.widgetprovider.Weather1x1;

import com.alibaba.fastjson.JSON;
import com.peppa.weather.bean.CityBean;
import com.peppa.weather.bean.WidgetWeatherBean;

import com.blankj.utilcode.util.Utils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAppWidgetManager;

import java.util.concurrent.atomic.AtomicInteger;

import appserver.AppServer;
import appserver.WeatherRoutes;
import unnamed.SpHelper;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = WidgetTesting.ProviderUpdates.class)
public class WeatherRegularReceiverTest {

    private AppServer server;

    @Before
    public void startServer() throws Exception {
        Utils.init(RuntimeEnvironment.getApplication()); // SpHelper's settings are this test's application's
        server = AppServer.start(0);
        WeatherRoutes.addCity("101010100", "北京", "127.0.0.0/8"); // the server's callers are all on 127.0.0.1
        WeatherRoutes.addCity("101020100", "上海", "10.0.0.0/8");
        WeatherRoutes.addWeather("101020100", 18, "LIGHT_RAIN");
        WeatherRoutes.addWeather("101010100", 23, "CLEAR_DAY");
    }

    @After
    public void stopServer() {
        server.stop();
        WeatherRoutes.clear();
    }

    @Test
    public void aTimeTickWhileAWidgetIsAddedRefreshesTheCachedWeatherAndRedrawsWeather1x1() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        int id = widgets.createWidget(Weather1x1.class, R.layout.widget_weather1x1);
        waitForCachedWeather(); // the fetch that adding the widget starts
        SpHelper.putString("JSON_CITY_BEAN", "");
        SpHelper.putString("JSON_WIDGET_WEATHER_BEAN", "");
        AtomicInteger updates = new AtomicInteger();
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                updates.incrementAndGet();
            }
        }, new IntentFilter("CN.ACTION.UPDATE.WEATHER"));

        app.sendBroadcast(new Intent(Intent.ACTION_TIME_TICK));
        waitForCachedWeather();

        CityBean city = JSON.parseObject(SpHelper.getString("JSON_CITY_BEAN"), CityBean.class);
        assertEquals("101010100", city.getCityCode());
        WidgetWeatherBean weather = JSON.parseObject(SpHelper.getString("JSON_WIDGET_WEATHER_BEAN"), WidgetWeatherBean.class);
        assertEquals(23, weather.getTemperature());
        assertEquals("CLEAR_DAY", weather.getSkyconType());
        assertEquals(1, updates.get());
        View widget = widgets.getViewFor(id);
        assertEquals("23℃", ((TextView) widget.findViewById(R.id.tv_temp)).getText().toString());
        assertTrue(SpHelper.getLong("LAST_AUTO_FETCH_WEATHER_TIME") > 0);
    }

    @Test
    public void broadcastsWithNoWidgetAddedOrTicksWithinHalfAnHourOfTheLastFetchFetchNothing() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        WeatherRegularReceiver receiver = new WeatherRegularReceiver();
        receiver.onReceive(app, new Intent(WeatherRegularReceiver.ACTION_UPDATE_WEATHER));
        SpHelper.putInt("WIDGET_ADDED_COUNT", 1);
        SpHelper.putLong("LAST_AUTO_FETCH_WEATHER_TIME", System.currentTimeMillis() - 29 * 60 * 1000);
        receiver.onReceive(app, new Intent(Intent.ACTION_TIME_TICK));
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(SpHelper.getString("JSON_CITY_BEAN").isEmpty());

        SpHelper.putLong("LAST_AUTO_FETCH_WEATHER_TIME", System.currentTimeMillis() - 31 * 60 * 1000);
        receiver.onReceive(app, new Intent(Intent.ACTION_TIME_TICK));
        waitForCachedWeather();
        assertEquals("CLEAR_DAY", JSON.parseObject(SpHelper.getString("JSON_WIDGET_WEATHER_BEAN"), WidgetWeatherBean.class)
                .getSkyconType());
    }

    private static void waitForCachedWeather() throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (SpHelper.getString("JSON_WIDGET_WEATHER_BEAN").isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
