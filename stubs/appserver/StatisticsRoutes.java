// Part of the stand-in for the app's own servers: the statistics server. It keeps each report it is sent
// (events, batches of held-back reports, visited URLs) under its path, and answers that it took it.
package appserver;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class StatisticsRoutes {

    /** The bodies received, by path, in the order they came. */
    public static final Map<String, List<String>> RECEIVED = new ConcurrentHashMap<>();

    private StatisticsRoutes() {
    }

    static void register(AppServer app) {
        app.route("/statistics/", (path, query, body) -> {
            RECEIVED.computeIfAbsent(path, p -> new CopyOnWriteArrayList<>()).add(body);
            return "{\"code\":200,\"msg\":\"success\"}";
        });
    }
}
