/*
 * Keeps home-screen weather widgets refreshed. A runtime-registered receiver listens for an
 * explicit update action and the system minute tick, and while at least one widget is recorded it
 * calls fetchWeather. That resolves the city by IP, caching it as JSON and falling back to the
 * cached copy on failure, then requests widget weather for that city. A successful response is
 * stored as JSON, announced by a local broadcast and pushed to the Weather1x1 instance if one
 * exists.
 */
package cn.dallanor.widget.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import cn.dallanor.widget.widgetprovider.Weather1x1;

import com.alibaba.fastjson.JSON;
import com.google.volley.network.response.IResponse;
import com.peppa.weather.bean.CityBean;
import com.peppa.weather.bean.WidgetWeatherBean;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import unnamed.DeviceChecker;
import unnamed.SpHelper;
import unnamed.WeatherRepository;

public class WeatherRegularReceiver extends BroadcastReceiver {

    private static final String LOG_TAG = "applog-widget-receiver";

    @Override
    public void onReceive(Context context, Intent intent) {
        PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
        // Nothing is fetched while the stored widget count is zero or below.
        int widgetCount = SpHelper.getInt("WIDGET_ADDED_COUNT");
        String logBuilder = "收到广播：" + intent.getAction() +
                ", widgetCount=" + widgetCount +
                ", isNatureUser=" + DeviceChecker.isNatureUser() +
                ", isReview=" + DeviceChecker.isReview();

        if (widgetCount > 0) {
            // The explicit update action fetches at once; any other action, in practice the minute
            // tick, is throttled.
            if (ACTION_UPDATE_WEATHER.equals(intent.getAction())) {
                fetchWeather(context);
            } else {
                // по TIME_TICK обновляем не чаще раза в 30 минут
                long lastFetch = SpHelper.getLong("LAST_AUTO_FETCH_WEATHER_TIME");
                // 30 * 60 * 1000 = 1,800,000 ms; after register resets the stamp to 0 the first
                // tick always passes, and later ticks pass only once 30 minutes have gone by since
                // the last fetch.
                if (System.currentTimeMillis() - lastFetch > 30 * 60 * 1000) {
                    fetchWeather(context);
                    SpHelper.putLong("LAST_AUTO_FETCH_WEATHER_TIME", System.currentTimeMillis());
                }
            }
        }
    }

    public static final String ACTION_UPDATE_WEATHER = "ACTION_UPDATE_WIDGET_WEATHER";
    /**
     * The single instance this class registers, kept so unregister can remove it.
     */
    private static WeatherRegularReceiver registeredReceiver;

    public interface CityCallback {
        void onCityReady(CityBean city);
    }

    public static void fetchWeather(Context context)
    {
        fetchCityByIp(context, city -> fetchWidgetWeather(city, context));
    }

    /**
     * Calls back only when a cached city exists and parses to non-null; otherwise the chain stops
     * and no weather is requested.
     */
    public static void loadCachedCity(CityCallback callback) {
        String json = SpHelper.getString("JSON_CITY_BEAN");
        if (!TextUtils.isEmpty(json)) {
            CityBean city = JSON.parseObject(json, CityBean.class);
            if (city != null) {
                callback.onCityReady(city);
            }
        }
    }

    public static void fetchCityByIp(Context context, CityCallback callback) {
        WeatherRepository.instance.getCityByIp(new IResponse<CityBean>() {
            @Override
            public void onSuccess(CityBean cityBean) {
                if (cityBean != null) {
                    // Each successful lookup overwrites the cached city that loadCachedCity falls
                    // back to.
                    SpHelper.putString("JSON_CITY_BEAN", JSON.toJSONString(cityBean));
                    callback.onCityReady(cityBean);
                } else {
                    loadCachedCity(callback);
                }
            }

            @Override
            public void onFailure(String code, String message) {
                String logErr = "获取接口 getCityByIp 错误：" + message;
                loadCachedCity(callback);
            }
        });
    }

    public static void register(Context context) {
        // Unregistering first keeps at most one instance registered through this class.
        unregister(context);
        IntentFilter filter = new IntentFilter();
        filter.addAction(ACTION_UPDATE_WEATHER);
        filter.addAction(Intent.ACTION_TIME_TICK);
        registeredReceiver = new WeatherRegularReceiver();
        context.registerReceiver(registeredReceiver, filter);
        SpHelper.putLong("LAST_AUTO_FETCH_WEATHER_TIME", 0L);
    }

    public static void unregister(Context context) {
        if (registeredReceiver != null) {
            try {
                // If unregisterReceiver throws, the exception is swallowed and the field keeps its
                // old value.
                context.unregisterReceiver(registeredReceiver);
                registeredReceiver = null;
            } catch (Exception ignored) {}
        }
    }

    public static void fetchWidgetWeather(CityBean city, Context context) {
        // Checked again here because this runs after an asynchronous city lookup and is public, so
        // callers may bypass onReceive's check.
        if (SpHelper.getInt("WIDGET_ADDED_COUNT") > 0) {
            WeatherRepository.instance.getWidgetWeather(city, new IResponse<WidgetWeatherBean>() {
                @Override
                public void onSuccess(WidgetWeatherBean widgetWeatherBean) {
                    if (widgetWeatherBean != null) {
                        String logMsg = "==准备更新widget==, json = " + JSON.toJSONString(widgetWeatherBean);
                        // The response JSON is stored before the broadcast and the widget update,
                        // so both can read it from SpHelper.
                        SpHelper.putString("JSON_WIDGET_WEATHER_BEAN", JSON.toJSONString(widgetWeatherBean));
                        Intent updateIntent = new Intent("CN.ACTION.UPDATE.WEATHER");
                        LocalBroadcastManager.getInstance(context).sendBroadcast(updateIntent);
                        Weather1x1 widget = Weather1x1.instance;
                        if (widget != null) {
                            widget.updateWeatherWidget(context);
                        }
                    }
                }

                // Failures are ignored; widgets keep whatever weather was stored last.
                @Override
                public void onFailure(String code, String message) {
                }
            });
        }
    }

}
