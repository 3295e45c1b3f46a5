// The theme server's part of the app-server stand-in: the theme catalogue (categories, and each category's
// themes with their previews, app icons and widgets), answered as the theme tab reads it.
package appserver;

import org.json.JSONArray;
import org.json.JSONObject;

final class ThemeRoutes {

    private static final String[] CATEGORIES = {"Fresh", "Dark", "Cute"};
    private static final int THEMES_PER_CATEGORY = 6;
    private static final String[] ICON_APPS = {"com.android.settings", "com.android.chrome", "com.android.camera2"};

    private ThemeRoutes() {
    }

    static void register(AppServer app) {
        app.route("/theme/categories", (path, query, body) -> {
            JSONArray data = new JSONArray();
            for (int i = 0; i < CATEGORIES.length; i++) {
                data.put(new JSONObject().put("id", i + 1).put("name", CATEGORIES[i]));
            }
            return answer(data);
        });
        app.route("/theme/list", (path, query, body) -> {
            int category = Integer.parseInt(param(query, "categoryId", "0"));
            JSONArray data = new JSONArray();
            if (category >= 1 && category <= CATEGORIES.length) {
                for (int i = 1; i <= THEMES_PER_CATEGORY; i++) {
                    data.put(theme(category * 100 + i, CATEGORIES[category - 1] + " " + i));
                }
            }
            return answer(data);
        });
    }

    private static JSONObject theme(int id, String name) throws Exception {
        String base = AppServer.baseUrl() + "/theme/pictures/" + id;
        JSONArray icons = new JSONArray();
        for (String app : ICON_APPS) {
            icons.put(new JSONObject().put("packageName", app).put("icon", base + "/icon/" + app + ".png"));
        }
        JSONArray widgets = new JSONArray();
        for (int w = 1; w <= 2; w++) {
            widgets.put(new JSONObject().put("id", id * 10 + w).put("name", name + " widget " + w).put("preview_img", base + "/widget" + w + ".png"));
        }
        return new JSONObject().put("id", id).put("name", name).put("preview_img", base + "/preview.png")
                .put("previews", new JSONArray().put(base + "/preview1.png").put(base + "/preview2.png"))
                .put("icons", icons).put("widgets", widgets);
    }

    private static String param(String query, String name, String otherwise) {
        if (query != null) {
            for (String pair : query.split("&")) {
                if (pair.startsWith(name + "=")) {
                    return pair.substring(name.length() + 1);
                }
            }
        }
        return otherwise;
    }

    private static String answer(JSONArray data) throws Exception {
        return new JSONObject().put("code", 200).put("data", data).toString();
    }
}
