package unnamed;

import android.app.Notification;
import android.os.Looper;

import java.io.File;
import com.liulishuo.filedownloader.FileDownloader;

public class FileDownloadProxy {

    public interface Task {
        void execute();
        Object getValue();
    }

    public static class BlockingTask implements Runnable {

        private final Task task;
        private boolean done = false;

        public BlockingTask(Task task) {
            this.task = task;
        }

        public boolean isDone() {
            return done;
        }

        @Override
        public void run() {
            synchronized (this) {
                task.execute();
                done = true;
                notifyAll();
            }
        }
    }

    private void runBlocking(Task task) {
        BlockingTask blocking = new BlockingTask(task);
        synchronized (blocking) {
            FileDownloader.getImpl().bindService(blocking);
            if (!blocking.isDone()) {
                if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
                    throw new IllegalThreadStateException("Sorry, FileDownloader can not block the main thread, because the system is also  callbacks ServiceConnection#onServiceConnected method in the main thread.");
                }
                try {
                    blocking.wait(200_000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public byte checkDownloadStatus(final int downloadId, final String path) {
        if (FileDownloader.getImpl().isServiceConnected()) {
            return FileDownloader.getImpl().getStatus(downloadId, path);
        } else {
            if (path != null && new File(path).exists()) {
                return -3;
            }
            Task task = new Task() {
                private byte result;

                @Override
                public Object getValue() {
                    return result;
                }

                @Override
                public void execute() {
                    result = FileDownloader.getImpl().getStatus(downloadId, path);
                }
            };
            runBlocking(task);
            return ((byte) task.getValue());
        }
    }

    public void showNotification(final int downloadId, final Notification notification) {
        if (FileDownloader.getImpl().isServiceConnected()) {
            FileDownloader.getImpl().startForeground(downloadId, notification);
        } else {
            runBlocking(new Task() {
                @Override
                public void execute() {
                    FileDownloader.getImpl().startForeground(downloadId, notification);
                }

                @Override
                public Object getValue() {
                    return null;
                }
            });
        }
    }

    public long getSoFarBytes(final int downloadId) {
        if (FileDownloader.getImpl().isServiceConnected()) {
            return FileDownloader.getImpl().getSoFar(downloadId);
        } else {
            Task task = new Task() {
                private long result;

                @Override
                public Object getValue() {
                    return result;
                }

                @Override
                public void execute() {
                    result = FileDownloader.getImpl().getSoFar(downloadId);
                }
            };
            runBlocking(task);
            return ((long) task.getValue());
        }
    }

    public long getTotalBytes(final int downloadId) {
        if (FileDownloader.getImpl().isServiceConnected()) {
            return FileDownloader.getImpl().getTotal(downloadId);
        } else {
            Task task = new Task() {
                private long result;

                @Override
                public Object getValue() {
                    return result;
                }

                @Override
                public void execute() {
                    result = FileDownloader.getImpl().getTotal(downloadId);
                }
            };
            runBlocking(task);
            return ((long) task.getValue());
        }
    }
}
