package unnamed;

import appserver.AppServer;

/** Makes a full address of a media address that the servers give relative to their own base. */
public final class UrlHelper {

    private UrlHelper() {
    }

    public static String resolveUrl(String url) {
        if (url.startsWith("//")) {
            return "https:" + url;
        }
        return url.startsWith("/") ? AppServer.baseUrl() + url : url;
    }
}
