// Part of the stand-in for the app's own servers: the wallpaper content server. It serves the lists the
// wallpaper pages ask for (categories, collections, pages of a category's wallpapers, the user's watch list, 3D
// interactive scenes) from a store that is filled with the images it is given (addCategory, addWallpaper,
// markWatched, addUnityScene); it holds no lists of its own.
package appserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.File;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class WallpaperRoutes {

    private static final Map<Integer, String> CATEGORIES = new LinkedHashMap<>();
    private static final Map<Integer, Integer> TABS = new LinkedHashMap<>();
    private static final List<JSONObject> WALLPAPERS = new ArrayList<>();
    private static final List<JSONObject> UNITY_SCENES = new ArrayList<>();
    private static final java.util.Set<String> FAVOURITES = new java.util.HashSet<>();
    private static final Map<String, Integer> SETS = new LinkedHashMap<>();
    /** Ids of the wallpapers the user watched or liked, the latest first. */
    private static final List<String> WATCHED = new ArrayList<>();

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

    /** Marks a wallpaper (by its id) as watched or liked by the user. */
    public static synchronized void markWatched(String id) {
        WATCHED.remove(id);
        WATCHED.add(0, id);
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
        FAVOURITES.clear();
        SETS.clear();
        WATCHED.clear();
    }

    static void register(AppServer app) {
        app.route("/wallpaper/categories", (path, query, body) -> categories(params(query)));
        app.route("/wallpaper/collections", (path, query, body) -> collections());
        app.route("/wallpaper/list", (path, query, body) -> page(params(query)));
        app.route("/wallpaper/watchList", (path, query, body) -> watchList(params(query)));
        app.route("/wallpaper/unity", (path, query, body) -> unityScenes(params(query)));
        // the detail pages: a wallpaper's favourite state (answered under the key "" that the app reads, its
        // name being hidden), favouring, reporting a wallpaper set, the count, a shared record and the handpicked ones
        app.route("/wallpaper/status", (path, query, body) -> answer(favourite(params(query).get("id"))));
        app.route("/wallpaper/favourite", (path, query, body) -> favour(params(query)));
        app.route("/wallpaper/report", (path, query, body) -> answer(reportSet(params(query).get("id"))));
        app.route("/wallpaper/count", (path, query, body) -> count());
        app.route("/wallpaper/share", (path, query, body) -> shared(params(query).get("code")));
        app.route("/wallpaper/handpick", (path, query, body) -> handpick(params(query)));
    }

    /** How many times each wallpaper (by id) was reported set. */
    public static synchronized int timesSet(String id) {
        return SETS.getOrDefault(id, 0);
    }

    private static String answer(Object value) {
        JSONObject answer = new JSONObject();
        answer.put("", value);
        return answer.toJSONString();
    }

    private static synchronized boolean favourite(String id) {
        return FAVOURITES.contains(id);
    }

    private static synchronized String favour(Map<String, String> params) {
        String id = params.get("id");
        if (Boolean.parseBoolean(params.get("favourite"))) {
            FAVOURITES.add(id);
        } else {
            FAVOURITES.remove(id);
        }
        return answer(FAVOURITES.contains(id));
    }

    private static synchronized int reportSet(String id) {
        SETS.merge(id, 1, Integer::sum);
        return SETS.get(id);
    }

    private static synchronized String count() {
        JSONObject answer = new JSONObject();
        answer.put("count", WALLPAPERS.size());
        return answer.toJSONString();
    }

    /** The record whose id is the share code, as a JSON text (null: none, answered 404). */
    private static synchronized String shared(String code) {
        for (JSONObject record : WALLPAPERS) {
            if (record.getString("id").equals(code)) {
                return JSON.toJSONString(record.toJSONString());
            }
        }
        return null;
    }

    private static synchronized String handpick(Map<String, String> params) {
        int max = Integer.parseInt(params.getOrDefault("max", "0"));
        List<JSONObject> newer = new ArrayList<>();
        for (JSONObject record : WALLPAPERS) {
            if (Integer.parseInt(record.getString("id")) > max) {
                newer.add(record);
            }
        }
        JSONObject answer = new JSONObject();
        answer.put("records", newer);
        return answer.toJSONString();
    }

    /**
     * The categories of a tab (tabId=): home tab 1 (dynamic) has the categories that hold videos, tab 2 (static)
     * those that hold pictures; a tab that categories were added to (addCategory(tabId, ...)) has those; no tab has every category.
     */
    private static synchronized String categories(Map<String, String> params) {
        String tab = params.get("tabId");
        int type = wallpaperType(tab);
        boolean tabbed = TABS.values().stream().anyMatch(t -> String.valueOf(t).equals(tab));
        JSONArray list = new JSONArray();
        for (Map.Entry<Integer, String> e : CATEGORIES.entrySet()) {
            if (tabbed ? !tab.equals(String.valueOf(TABS.get(e.getKey())))
                    : type != 0 && inCategory(e.getKey(), type).isEmpty()) {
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
            List<JSONObject> items = inCategory(e.getKey(), 0);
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

    /** A page of a category's wallpapers; a type (type=1 videos, 2 pictures, 10 4D) keeps only that kind. */
    private static synchronized String page(Map<String, String> params) {
        int categoryId = Integer.parseInt(params.getOrDefault("categoryId", "0"));
        return pageOf(inCategory(categoryId, Integer.parseInt(params.getOrDefault("type", "0"))), params);
    }

    /** A page of the wallpapers the user watched or liked, the latest first; a keyword keeps the titles that hold it. */
    private static synchronized String watchList(Map<String, String> params) {
        String keyword = params.getOrDefault("keyword", "");
        List<JSONObject> items = new ArrayList<>();
        for (String id : WATCHED) {
            for (JSONObject record : WALLPAPERS) {
                if (record.getString("id").equals(id) && record.getString("title").contains(keyword)) {
                    items.add(record);
                }
            }
        }
        return pageOf(items, params);
    }

    /** The size= items from the offset= one on, else those of page= (from 1). */
    private static String pageOf(List<JSONObject> items, Map<String, String> params) {
        int page = Math.max(1, Integer.parseInt(params.getOrDefault("page", "1")));
        int size = Math.max(1, Integer.parseInt(params.getOrDefault("size", "20")));
        int offset = Integer.parseInt(params.getOrDefault("offset", String.valueOf((page - 1) * size)));
        int from = Math.min(items.size(), Math.max(0, offset));
        JSONObject answer = new JSONObject();
        answer.put("pages", (items.size() + size - 1) / size);
        answer.put("records", items.subList(from, Math.min(items.size(), from + size)));
        return JSON.toJSONString(answer);
    }

    static Map<String, String> params(String query) {
        Map<String, String> params = new LinkedHashMap<>();
        if (query != null) {
            for (String pair : query.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    params.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
        }
        return params;
    }

    /** The wallpaper type a home tab shows: 1 (videos) or 2 (pictures); 0 for every type. */
    private static int wallpaperType(String tab) {
        return "1".equals(tab) || "2".equals(tab) ? Integer.parseInt(tab) : 0;
    }

    /** A category's wallpapers (category 0: all) of a type (0: every type). */
    private static List<JSONObject> inCategory(int categoryId, int type) {
        List<JSONObject> items = new ArrayList<>();
        for (JSONObject record : WALLPAPERS) {
            if ((categoryId == 0 || record.getString("categoryId").equals(String.valueOf(categoryId)))
                    && (type == 0 || record.getIntValue("type") == type)) {
                items.add(record);
            }
        }
        return items;
    }
}
