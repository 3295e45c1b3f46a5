// Stand-in for the app's own servers (not to be had): a small HTTP server on this machine that the app's
// base URLs point at in runs and tests. Each area registers the paths it answers (see register()).
package appserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class AppServer {

    /** The system property that holds the server's base URL, the app's setting (read by app.base.network.api.Utils). */
    public static final String URL_PROPERTY = "appserver.url";
    public static final int DEFAULT_PORT = 8765;

    /** Answers one request: gets the path, the query (or null) and the body; returns the response body (JSON). */
    public interface Route {
        String answer(String path, String query, String body) throws Exception;
    }

    private final HttpServer server;
    private final Map<String, Route> routes = new ConcurrentHashMap<>();

    private AppServer(HttpServer server) {
        this.server = server;
    }

    /** The base URL the app sends to: the property if set, else this machine's default port. */
    public static String baseUrl() {
        return app.base.network.api.Utils.baseUrl();
    }

    /** Starts on 127.0.0.1 (port 0 takes a free one), registers every area's routes and sets the base URL property. */
    public static AppServer start(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        AppServer app = new AppServer(http);
        http.createContext("/", app::handle);
        http.start();
        register(app);
        System.setProperty(URL_PROPERTY, "http://127.0.0.1:" + http.getAddress().getPort());
        return app;
    }

    /** Each area's routes; an area adds its line here. */
    private static void register(AppServer app) {
        // program start: the server's clock, asked on Home's start
        app.route("/tool-appbase-service/open/common/getTimeStamp/", (path, query, body) ->
                "{\"code\":200,\"msg\":\"success\",\"data\":" + System.currentTimeMillis() + "}");
        // app services (config, coin records, reports) of the unnamed.BaseNetController controllers
        AppServiceRoutes.register(app);
        WallpaperRoutes.register(app);
        StatisticsRoutes.register(app); // statistics and click tracking
        // weather: the city of the caller's IP and the widget weather
        WeatherRoutes.register(app);
        ThemeRoutes.register(app);
        AiRoutes.register(app); // AI pictures: takes "/" after the app service and hands it what is not the AI's
    }

    /** Answers requests whose path starts with prefix; the longest matching prefix wins. */
    public AppServer route(String prefix, Route route) {
        routes.put(prefix, route);
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Route best = null;
        int bestLength = -1;
        for (Map.Entry<String, Route> e : routes.entrySet()) {
            if (path.startsWith(e.getKey()) && e.getKey().length() > bestLength) {
                best = e.getValue();
                bestLength = e.getKey().length();
            }
        }
        int status = 200;
        String answer;
        try {
            answer = best == null ? null : best.answer(path, exchange.getRequestURI().getRawQuery(), read(exchange.getRequestBody()));
            if (answer == null) {
                status = 404;
                answer = "{\"code\":404,\"msg\":\"not found\"}";
            }
        } catch (Exception e) {
            status = 500;
            answer = "{\"code\":500,\"msg\":\"" + e.getClass().getSimpleName() + "\"}";
        }
        byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        in.transferTo(buffer);
        return buffer.toString(StandardCharsets.UTF_8);
    }

    /** Runs the server until the process ends: java appserver.AppServer [port]. */
    public static void main(String[] args) throws IOException {
        AppServer app = start(args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT);
        System.out.println("app server at " + baseUrl());
    }
}
