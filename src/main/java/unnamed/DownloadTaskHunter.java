package unnamed;

import com.liulishuo.filedownloader.message.MessageSnapshot;

public interface DownloadTaskHunter extends DownloadInfo.Provider {
    boolean isReused();

    Throwable getErrorCause();

    int getDownloadId();

    long getSoFarBytes();

    long getTotalBytes();

    byte getStatus();

    boolean isRunning();

    String getPath();

    boolean isLargeFile();

    boolean pause();

    void recycle();

    void free();

    void reset();

    interface DownloadLauncher {
        void start();

        boolean bindQueue(TaskQueue queue);
    }

    interface DownloadListener {
        TaskStatusHolder getStatusHolder();

        boolean onProgress(MessageSnapshot snapshot);

        boolean onBlockComplete(MessageSnapshot snapshot);

        boolean onCompleted(MessageSnapshot snapshot);

        boolean onWarn(MessageSnapshot snapshot);

        MessageSnapshot catchError(Throwable t);
    }
}
