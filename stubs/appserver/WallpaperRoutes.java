// Part of the stand-in for the app's own servers: the wallpaper content server. It serves the lists the
// wallpaper pages ask for (categories, collections, pages of a category's wallpapers) from a store that is
// filled with the images it is given (addCategory, addWallpaper); it holds no lists of its own.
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
    private static final List<JSONObject> WALLPAPERS = new ArrayList<>();
    private static final java.util.Set<String> FAVOURITES = new java.util.HashSet<>();
    private static final Map<String, Integer> SETS = new LinkedHashMap<>();

    private WallpaperRoutes() {
    }

    public static synchronized void addCategory(int id, String name) {
        CATEGORIES.put(id, name);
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

    public static synchronized void clear() {
        CATEGORIES.clear();
        WALLPAPERS.clear();
        FAVOURITES.clear();
        SETS.clear();
    }

    static void register(AppServer app) {
        app.route("/wallpaper/categories", (path, query, body) -> categories());
        app.route("/wallpaper/collections", (path, query, body) -> collections());
        app.route("/wallpaper/list", (path, query, body) -> page(query));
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

    private static synchronized String categories() {
        JSONArray list = new JSONArray();
        for (Map.Entry<Integer, String> e : CATEGORIES.entrySet()) {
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

    private static synchronized String page(String query) {
        Map<String, String> params = params(query);
        int categoryId = Integer.parseInt(params.getOrDefault("categoryId", "0"));
        int page = Math.max(1, Integer.parseInt(params.getOrDefault("page", "1")));
        int size = Math.max(1, Integer.parseInt(params.getOrDefault("size", "20")));
        List<JSONObject> items = inCategory(categoryId);
        int from = Math.min(items.size(), (page - 1) * size);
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
