package unnamed;

/** Holds the status of a running download ({@link DownloadTaskHunter.DownloadListener#getStatusHolder}). */
public interface TaskStatusHolder {
}
