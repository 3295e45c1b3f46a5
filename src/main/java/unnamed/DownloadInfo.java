package unnamed;

/** Information about a running download. */
public interface DownloadInfo {
    /** Something that gives information about a running download. */
    interface Provider {
    }
}
