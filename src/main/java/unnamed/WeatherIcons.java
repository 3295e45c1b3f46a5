package unnamed;

import com.pelmetor.degen.R;

/** The widget icon of a sky condition (a WeatherConstants name), one per group of those names. */
public final class WeatherIcons {

    private WeatherIcons() {
    }

    public static int getIconRes(String skycon) {
        if (skycon == null) {
            return R.drawable.weather_other;
        }
        switch (skycon) {
            case WeatherConstants.WEATHER_CLEAR_DAY:
            case WeatherConstants.WEATHER_CLEAR_NIGHT:
                return R.drawable.weather_clear;
            case WeatherConstants.WEATHER_PARTLY_CLOUDY_DAY:
            case WeatherConstants.WEATHER_PARTLY_CLOUDY_NIGHT:
            case WeatherConstants.WEATHER_CLOUDY:
                return R.drawable.weather_cloudy;
            case WeatherConstants.WEATHER_LIGHT_RAIN:
            case WeatherConstants.WEATHER_MODERATE_RAIN:
            case WeatherConstants.WEATHER_HEAVY_RAIN:
            case WeatherConstants.WEATHER_STORM_RAIN:
                return R.drawable.weather_rain;
            case WeatherConstants.WEATHER_LIGHT_SNOW:
            case WeatherConstants.WEATHER_MODERATE_SNOW:
            case WeatherConstants.WEATHER_HEAVY_SNOW:
            case WeatherConstants.WEATHER_STORM_SNOW:
                return R.drawable.weather_snow;
            case WeatherConstants.WEATHER_LIGHT_HAZE:
            case WeatherConstants.WEATHER_MODERATE_HAZE:
            case WeatherConstants.WEATHER_HEAVY_HAZE:
                return R.drawable.weather_haze;
            default:
                return R.drawable.weather_other;
        }
    }
}
