package unnamed;

/** The queue that a download launcher is bound to ({@link DownloadTask2.DownloadLauncher#bindQueue}). */
public interface TaskQueue {
}
