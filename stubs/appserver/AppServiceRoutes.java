// Part of the stand-in for the app's own servers: the service that the unnamed.BaseNetController controllers
// (ApiClient, UserNetController, ReportPostRequest) send their JSON to. Their paths and JSON keys are hidden
// strings (empty), so each sends to the root path a body whose keys are all "". This route keeps each body
// that is sent (a record) and answers in the form the requests read: the code and the data both under the
// key "", the data holding the number of records kept.
package appserver;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

final class AppServiceRoutes {

    static final List<String> RECORDS = new CopyOnWriteArrayList<>();

    private AppServiceRoutes() {
    }

    static void register(AppServer app) {
        app.route("/", AppServiceRoutes::answer);
    }

    /** Also handed what the AI routes (AiRoutes, on the same address) find is not theirs. */
    static String answer(String path, String query, String body) {
        if (!path.equals("/")) {
            return null;
        }
        if (body != null && !body.trim().isEmpty()) {
            RECORDS.add(body);
        }
        String data = "{\"\":" + RECORDS.size() + "}";
        return "{\"\":\"" + data.replace("\\", "\\\\").replace("\"", "\\\"") + "\"}";
    }
}
