package unnamed;

import android.content.Context;
import android.text.TextUtils;

import org.json.JSONObject;

import app.base.network.api.Utils;

/**
 * A controller of one of the app's services: builds its URLs (base URL, the service's path, then the
 * given parts) and its JSON requests.
 */
public abstract class BaseNetController {

    protected final Context context;

    public BaseNetController(Context context) {
        this.context = context;
    }

    /** The service's path under the base URL. */
    public String getApiPath() {
        return "";
    }

    /** The servers' base URL; the app's own servers are a setting (Utils.baseUrl()). */
    public String getBaseUrl() {
        return Utils.baseUrl();
    }

    /** Base URL, service path and parts joined by '/'; empty parts are left out. */
    public String buildUrl(String... parts) {
        String base = TextUtils.isEmpty(getBaseUrl()) ? Utils.baseUrl() : getBaseUrl();
        StringBuilder url = new StringBuilder(base.endsWith("/") ? base.substring(0, base.length() - 1) : base);
        append(url, getApiPath());
        for (String part : parts) {
            append(url, part);
        }
        return url.toString();
    }

    private static void append(StringBuilder url, String part) {
        if (!TextUtils.isEmpty(part)) {
            url.append(part.startsWith("/") ? "" : "/").append(part);
        }
    }

    public BaseRequest.BaseRequestBuilder<ServerJsonRequest, JSONObject> getRequestBuilder() {
        return ServerJsonRequest.newBuilder(context);
    }
}
