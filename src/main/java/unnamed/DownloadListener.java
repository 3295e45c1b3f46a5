package unnamed;

/** Listener of a download task ({@link DownloadTask#setListener}); its callbacks are declared by its users. */
public abstract class DownloadListener {
}
