// Stand-in for the weather server (not to be had): answers the app's two weather requests, the
// city of the caller's IP and a city's widget weather, from the records it is given (addCity, addWeather);
// it holds none of its own.
package appserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class WeatherRoutes {

    /** City records: code, name, the IPv4 range (CIDR) whose callers are in that city. */
    private static final List<String[]> CITIES = new ArrayList<>();

    /** Weather records: city code, temperature in ℃, sky (a WeatherConstants name). */
    private static final List<String[]> WEATHER = new ArrayList<>();

    /** The server listens on 127.0.0.1 only, so every caller's address is this one. */
    private static final String CALLER_IP = "127.0.0.1";

    private WeatherRoutes() {
    }

    /** Adds a city: its code, its name and the IPv4 range (CIDR, such as 127.0.0.0/8) whose callers are in it. */
    public static synchronized void addCity(String code, String name, String ipRange) {
        CITIES.add(new String[]{code, name, ipRange});
    }

    /** Adds a city's weather: its temperature in ℃ and its sky (a WeatherConstants name, such as CLEAR_DAY). */
    public static synchronized void addWeather(String cityCode, int temperature, String sky) {
        WEATHER.add(new String[]{cityCode, String.valueOf(temperature), sky});
    }

    public static synchronized void clear() {
        CITIES.clear();
        WEATHER.clear();
    }

    static void register(AppServer app) {
        app.route("/weather/getCityByIp", (path, query, body) -> cityOf(CALLER_IP));
        app.route("/weather/getWidgetWeather", (path, query, body) -> weatherOf(WallpaperRoutes.params(query).get("cityCode")));
    }

    private static synchronized String cityOf(String ip) {
        for (String[] city : CITIES) {
            if (inRange(ip, city[2])) {
                return ok(String.format(Locale.ROOT, "{\"cityCode\":\"%s\",\"cityName\":\"%s\"}", city[0], city[1]));
            }
        }
        return error("no city for " + ip);
    }

    private static synchronized String weatherOf(String cityCode) {
        for (String[] weather : WEATHER) {
            if (weather[0].equals(cityCode)) {
                return ok(String.format(Locale.ROOT, "{\"temperature\":%s,\"skyconType\":\"%s\"}", weather[1], weather[2]));
            }
        }
        return error("no weather for city " + cityCode);
    }

    private static boolean inRange(String ip, String cidr) {
        String[] parts = cidr.split("/");
        int bits = Integer.parseInt(parts[1]);
        long mask = bits == 0 ? 0 : (0xFFFFFFFFL << (32 - bits)) & 0xFFFFFFFFL;
        return (toLong(ip) & mask) == (toLong(parts[0]) & mask);
    }

    private static long toLong(String ip) {
        long value = 0;
        for (String part : ip.split("\\.")) {
            value = (value << 8) | Integer.parseInt(part);
        }
        return value;
    }

    private static String ok(String data) {
        return "{\"code\":200,\"msg\":\"success\",\"data\":" + data + "}";
    }

    private static String error(String message) {
        return "{\"code\":404,\"msg\":\"" + message + "\"}";
    }
}
