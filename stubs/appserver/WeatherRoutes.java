// Stand-in for the weather server (not to be had): answers the app's two weather requests, the
// city of the caller's IP and a city's widget weather, from the records below.
package appserver;

import java.util.Locale;

final class WeatherRoutes {

    /** City records: code, name, the IPv4 range (CIDR) whose callers are in that city. */
    private static final String[][] CITIES = {
            {"101010100", "北京", "127.0.0.0/8"},
            {"101020100", "上海", "10.0.0.0/8"},
            {"101280101", "广州", "192.168.0.0/16"},
    };

    /** Weather records: city code, temperature in ℃, sky (a WeatherConstants name). */
    private static final String[][] WEATHER = {
            {"101010100", "23", "CLEAR_DAY"},
            {"101020100", "18", "LIGHT_RAIN"},
            {"101280101", "27", "CLOUDY"},
    };

    /** The server listens on 127.0.0.1 only, so every caller's address is this one. */
    private static final String CALLER_IP = "127.0.0.1";

    private WeatherRoutes() {
    }

    static void register(AppServer app) {
        app.route("/weather/getCityByIp", (path, query, body) -> cityOf(CALLER_IP));
        app.route("/weather/getWidgetWeather", (path, query, body) -> weatherOf(param(query, "cityCode")));
    }

    private static String cityOf(String ip) {
        for (String[] city : CITIES) {
            if (inRange(ip, city[2])) {
                return ok(String.format(Locale.ROOT, "{\"cityCode\":\"%s\",\"cityName\":\"%s\"}", city[0], city[1]));
            }
        }
        return error("no city for " + ip);
    }

    private static String weatherOf(String cityCode) {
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

    private static String param(String query, String name) {
        if (query != null) {
            for (String pair : query.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0 && pair.substring(0, eq).equals(name)) {
                    return java.net.URLDecoder.decode(pair.substring(eq + 1), java.nio.charset.StandardCharsets.UTF_8);
                }
            }
        }
        return null;
    }

    private static String ok(String data) {
        return "{\"code\":200,\"msg\":\"success\",\"data\":" + data + "}";
    }

    private static String error(String message) {
        return "{\"code\":404,\"msg\":\"" + message + "\"}";
    }
}
