package unnamed;

/** Makes a playable address of a media address: a protocol-relative one ("//host/...") gets https. */
public final class UrlHelper {

    private UrlHelper() {
    }

    public static String resolveUrl(String url) {
        return url.startsWith("//") ? "https:" + url : url;
    }
}
