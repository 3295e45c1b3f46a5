package unnamed;

import java.util.Map;

public class ApkFile {
    private final Map<String, String> params;
    private final String url;

    public ApkFile(String url, Map<String, String> params) {
        this.url = url;
        this.params = params;
    }

    public Map<String, String> getParams() {
        return this.params;
    }

    public String getUrl() {
        return this.url;
    }
}
