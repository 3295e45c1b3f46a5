package unnamed;

/**
 * The host of the app's plug-in pages: once the host has handed in its callback it is ready, and downloads
 * are recorded through it; until then they are kept in SessionStore.
 */
public final class PluginManager {

    /** Records a finished download (URL, file path, file name and the page's download info). */
    public interface Callback {
        void recordDownload(String url, String path, String fileName, String downloadInfo);
    }

    private static final PluginManager INSTANCE = new PluginManager();

    private volatile Callback callback;

    private PluginManager() {
    }

    public static PluginManager getInstance() {
        return INSTANCE;
    }

    public boolean isReady() {
        return callback != null;
    }

    public Callback getCallback() {
        return callback;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }
}
