package unnamed;

import android.net.Uri;

import app.base.http.client.request.HttpRequest;
import app.base.network.api.Utils;

import com.alibaba.fastjson.JSON;
import com.google.volley.network.response.IResponse;
import com.peppa.weather.bean.CityBean;
import com.peppa.weather.bean.WidgetWeatherBean;

/**
 * The weather server's two requests: the city of this device's IP and the widget weather of a
 * city, sent through HttpRequest to the app server's base URL (the appserver.url setting); the
 * answer's data comes as the bean.
 */
public final class WeatherRepository {

    public static final WeatherRepository instance = new WeatherRepository();

    static final String PATH_CITY_BY_IP = "/weather/getCityByIp";
    static final String PATH_WIDGET_WEATHER = "/weather/getWidgetWeather";

    private WeatherRepository() {
    }

    public void getCityByIp(IResponse<CityBean> response) {
        get(PATH_CITY_BY_IP, CityBean.class, response);
    }

    public void getWidgetWeather(CityBean city, IResponse<WidgetWeatherBean> response) {
        get(PATH_WIDGET_WEATHER + "?cityCode=" + Uri.encode(city.getCityCode()), WidgetWeatherBean.class, response);
    }

    private <T> void get(String path, Class<T> type, IResponse<T> response) {
        HttpRequest request = new HttpRequest();
        request.setUrl(Utils.buildUrl(path));
        request.execute(new IResponse<Object>() {
            @Override
            public void onSuccess(Object data) {
                response.onSuccess(data == null ? null : JSON.parseObject(data.toString(), type));
            }

            @Override
            public void onFailure(String message, String code) {
                response.onFailure(message, code);
            }
        });
    }
}
