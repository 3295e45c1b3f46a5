// The theme server's part of the app-server stand-in: the theme catalogue (categories, and each category's
// themes with their previews, app icons and widgets), answered as the theme tab reads it, from the records it
// is given (addCategory, addTheme); it holds none of its own. Each picture is handed out as the file it was
// given, as WallpaperRoutes does.
package appserver;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ThemeRoutes {

    private static final Map<Integer, String> CATEGORIES = new LinkedHashMap<>();
    /** Each category's themes, by category id. */
    private static final Map<Integer, JSONArray> THEMES = new LinkedHashMap<>();
    private static int themeCount;

    private ThemeRoutes() {
    }

    public static synchronized void addCategory(int id, String name) {
        CATEGORIES.put(id, name);
    }

    /**
     * Adds a theme to a category: its pictures (the first is its preview), its app icons by the app's package
     * and its widgets' preview pictures by the widget's name.
     */
    public static synchronized void addTheme(int categoryId, String name, List<File> pictures,
            Map<String, File> icons, Map<String, File> widgets) throws Exception {
        int id = ++themeCount;
        JSONArray previews = new JSONArray();
        pictures.forEach(picture -> previews.put(picture.getAbsolutePath()));
        JSONArray iconList = new JSONArray();
        for (Map.Entry<String, File> icon : icons.entrySet()) {
            iconList.put(new JSONObject().put("packageName", icon.getKey()).put("icon", icon.getValue().getAbsolutePath()));
        }
        JSONArray widgetList = new JSONArray();
        for (Map.Entry<String, File> widget : widgets.entrySet()) {
            widgetList.put(new JSONObject().put("id", id * 10 + widgetList.length() + 1).put("name", widget.getKey())
                    .put("preview_img", widget.getValue().getAbsolutePath()));
        }
        THEMES.computeIfAbsent(categoryId, c -> new JSONArray()).put(new JSONObject().put("id", id).put("name", name)
                .put("preview_img", previews.opt(0)).put("previews", previews).put("icons", iconList).put("widgets", widgetList));
    }

    public static synchronized void clear() {
        CATEGORIES.clear();
        THEMES.clear();
        themeCount = 0;
    }

    static void register(AppServer app) {
        app.route("/theme/categories", (path, query, body) -> categories());
        app.route("/theme/list", (path, query, body) ->
                themes(Integer.parseInt(WallpaperRoutes.params(query).getOrDefault("categoryId", "0"))));
    }

    private static synchronized String categories() throws Exception {
        JSONArray data = new JSONArray();
        for (Map.Entry<Integer, String> category : CATEGORIES.entrySet()) {
            data.put(new JSONObject().put("id", category.getKey()).put("name", category.getValue()));
        }
        return answer(data);
    }

    private static synchronized String themes(int categoryId) throws Exception {
        return answer(THEMES.getOrDefault(categoryId, new JSONArray()));
    }

    private static String answer(JSONArray data) throws Exception {
        return new JSONObject().put("code", 200).put("data", data).toString();
    }
}
