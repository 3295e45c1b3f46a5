package unnamed;

/** The queue that a download launcher is bound to ({@link DownloadTaskHunter.DownloadLauncher#bindQueue}). */
public interface TaskQueue {
}
