// Part of the stand-in for the app's own servers: the wallpaper service that unnamed.WallPaperLoader asks for
// categories and pages of wallpapers. It holds a small catalogue (a few categories, each with a numbered set of
// wallpapers) and answers pages of it. The wallpapers' picture URLs name this server, which has no pictures to
// give: what shows them keeps its placeholder.
package appserver;

import java.util.HashMap;
import java.util.Map;

final class WallpaperRoutes {

    private static final String[] CATEGORIES = {"精选", "风景", "动漫", "萌宠"};
    private static final int WALLPAPERS_PER_CATEGORY = 10;

    private WallpaperRoutes() {
    }

    static void register(AppServer app) {
        app.route("/wallpaper/categories", (path, query, body) -> {
            StringBuilder data = new StringBuilder("[");
            for (int i = 0; i < CATEGORIES.length; i++) {
                data.append(i == 0 ? "" : ",").append("{\"id\":").append(i + 1).append(",\"name\":\"").append(CATEGORIES[i]).append("\"}");
            }
            return ok(data.append("]").toString());
        });
        app.route("/wallpaper/list", (path, query, body) -> {
            Map<String, String> q = params(query);
            int category = Integer.parseInt(q.getOrDefault("categoryId", "1"));
            int page = Math.max(1, Integer.parseInt(q.getOrDefault("page", "1")));
            int size = Math.max(1, Integer.parseInt(q.getOrDefault("size", "10")));
            if (category < 1 || category > CATEGORIES.length) {
                return "{\"code\":404,\"msg\":\"no such category\"}";
            }
            int pages = (WALLPAPERS_PER_CATEGORY + size - 1) / size;
            StringBuilder records = new StringBuilder("[");
            for (int n = (page - 1) * size; n < Math.min(page * size, WALLPAPERS_PER_CATEGORY); n++) {
                int id = category * 1000 + n + 1;
                String picture = AppServer.baseUrl() + "/wallpaper/picture/" + id;
                records.append(records.length() > 1 ? "," : "").append("{\"id\":").append(id).append(",\"type\":1,\"title\":\"")
                        .append(CATEGORIES[category - 1]).append(' ').append(n + 1).append("\",\"sourceUrl\":\"").append(picture)
                        .append("\",\"sourceUrlSmall\":\"").append(picture).append("?small=1\"}");
            }
            return ok("{\"pages\":" + pages + ",\"records\":" + records.append("]") + "}");
        });
    }

    private static String ok(String data) {
        return "{\"code\":200,\"msg\":\"success\",\"data\":" + data + "}";
    }

    private static Map<String, String> params(String query) {
        Map<String, String> map = new HashMap<>();
        if (query != null) {
            for (String pair : query.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) map.put(pair.substring(0, eq), pair.substring(eq + 1));
            }
        }
        return map;
    }
}
