// Part of the stand-in for the app's own servers: the wallpaper content server. It serves the lists the
// wallpaper pages ask for (categories, collections, pages of a category's wallpapers, 3D interactive scenes) from a store that is
// filled with the images it is given (addCategory, addWallpaper, addUnityScene); it holds no lists of its own.
package appserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class WallpaperRoutes {

    private static final Map<Integer, String> CATEGORIES = new LinkedHashMap<>();
    private static final Map<Integer, Integer> TABS = new LinkedHashMap<>();
    private static final List<JSONObject> WALLPAPERS = new ArrayList<>();
    private static final List<JSONObject> UNITY_SCENES = new ArrayList<>();

    private WallpaperRoutes() {
    }

    public static synchronized void addCategory(int id, String name) {
        CATEGORIES.put(id, name);
    }

    /** Adds a category shown on one tab of the app (the interactive page's touch tab asks for tab 20). */
    public static synchronized void addCategory(int tabId, int id, String name) {
        CATEGORIES.put(id, name);
        TABS.put(id, tabId);
    }

    /** Adds an image (type 2) or a video (type 1) to a category; its file is both the wallpaper and its thumbnail. */
    public static synchronized void addWallpaper(int categoryId, String title, int type, File file) {
        JSONObject record = new JSONObject();
        record.put("id", String.valueOf(WALLPAPERS.size() + 1));
        record.put("sourceId", String.valueOf(WALLPAPERS.size() + 1));
        record.put("type", type);
        record.put("title", title);
        record.put("categoryId", String.valueOf(categoryId));
        record.put("categoryName", CATEGORIES.get(categoryId));
        record.put("sourceUrl", file.getAbsolutePath());
        record.put("sourceUrlSmall", file.getAbsolutePath());
        WALLPAPERS.add(record);
    }

    /**
     * Adds a 3D interactive wallpaper of a style (11 relax, 12 gravity): the engine scene it loads, the
     * scene's settings and its preview picture.
     */
    public static synchronized void addUnityScene(int style, String title, String sceneName, String unityConfig, File preview) {
        JSONObject scene = new JSONObject();
        scene.put("id", UNITY_SCENES.size() + 1);
        scene.put("style", style);
        scene.put("title", title);
        scene.put("scene_name", sceneName);
        scene.put("unity_config", unityConfig);
        scene.put("preview_img", preview.getAbsolutePath());
        UNITY_SCENES.add(scene);
    }

    public static synchronized void clear() {
        CATEGORIES.clear();
        TABS.clear();
        UNITY_SCENES.clear();
        WALLPAPERS.clear();
    }

    static void register(AppServer app) {
        app.route("/wallpaper/categories", (path, query, body) -> categories(params(query)));
        app.route("/wallpaper/collections", (path, query, body) -> collections());
        app.route("/wallpaper/list", (path, query, body) -> page(query));
        app.route("/wallpaper/unity", (path, query, body) -> unityScenes(params(query)));
    }

    /** Every category, or with tabId those of that tab. */
    private static synchronized String categories(Map<String, String> params) {
        JSONArray list = new JSONArray();
        for (Map.Entry<Integer, String> e : CATEGORIES.entrySet()) {
            if (params.containsKey("tabId") && !params.get("tabId").equals(String.valueOf(TABS.get(e.getKey())))) {
                continue;
            }
            JSONObject category = new JSONObject();
            category.put("id", e.getKey());
            category.put("name", e.getValue());
            list.add(category);
        }
        return list.toJSONString();
    }

    /** One collection per category that has wallpapers: its name, count, first picture and first three wallpapers. */
    private static synchronized String collections() {
        JSONArray list = new JSONArray();
        for (Map.Entry<Integer, String> e : CATEGORIES.entrySet()) {
            List<JSONObject> items = inCategory(e.getKey());
            if (items.isEmpty()) {
                continue;
            }
            JSONObject collection = new JSONObject();
            collection.put("title", e.getValue());
            collection.put("text", items.size() + "张");
            collection.put("categoryId", e.getKey());
            collection.put("backGround", items.get(0).getString("sourceUrl"));
            collection.put("wallpaperInfoDtos", items.subList(0, Math.min(3, items.size())));
            list.add(collection);
        }
        return list.toJSONString();
    }

    /** The 3D interactive wallpapers of one style. */
    private static synchronized String unityScenes(Map<String, String> params) {
        JSONArray list = new JSONArray();
        for (JSONObject scene : UNITY_SCENES) {
            if (scene.getString("style").equals(params.get("style"))) {
                list.add(scene);
            }
        }
        return list.toJSONString();
    }

    private static Map<String, String> params(String query) {
        Map<String, String> params = new LinkedHashMap<>();
        if (query != null) {
            for (String pair : query.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    params.put(pair.substring(0, eq), pair.substring(eq + 1));
                }
            }
        }
        return params;
    }

    /** A page of a category's wallpapers (or size of them from offset); with type, only the wallpapers of that type (10: 4D). */
    private static synchronized String page(String query) {
        Map<String, String> params = params(query);
        int categoryId = Integer.parseInt(params.getOrDefault("categoryId", "0"));
        int page = Math.max(1, Integer.parseInt(params.getOrDefault("page", "1")));
        int size = Math.max(1, Integer.parseInt(params.getOrDefault("size", "20")));
        List<JSONObject> items = inCategory(categoryId);
        if (params.containsKey("type")) {
            items.removeIf(record -> !params.get("type").equals(record.getString("type")));
        }
        int from = Math.min(items.size(), params.containsKey("offset")
                ? Math.max(0, Integer.parseInt(params.get("offset"))) : (page - 1) * size);
        JSONObject answer = new JSONObject();
        answer.put("pages", (items.size() + size - 1) / size);
        answer.put("records", items.subList(from, Math.min(items.size(), from + size)));
        return JSON.toJSONString(answer);
    }

    private static List<JSONObject> inCategory(int categoryId) {
        List<JSONObject> items = new ArrayList<>();
        for (JSONObject record : WALLPAPERS) {
            if (categoryId == 0 || record.getString("categoryId").equals(String.valueOf(categoryId))) {
                items.add(record);
            }
        }
        return items;
    }
}
