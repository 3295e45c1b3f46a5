package unnamed;

/** Holds the status of a running download ({@link DownloadTask2.DownloadListener#getStatusHolder}). */
public interface TaskStatusHolder {
}
