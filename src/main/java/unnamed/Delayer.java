package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Runs work on the main thread (now, next or after a delay) or on a background thread. */
public final class Delayer {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final ExecutorService BACKGROUND = Executors.newCachedThreadPool();

    private Delayer() {
    }

    /** Queued on the main thread, after what is already queued. */
    public static void post(Runnable task) {
        MAIN.post(task);
    }

    public static void postDelayed(Runnable task, long delayMillis) {
        MAIN.postDelayed(task, delayMillis);
    }

    public static void runDelayed(Runnable task, long delayMillis) {
        postDelayed(task, delayMillis);
    }

    public static void delay(Runnable task, long delayMillis) {
        postDelayed(task, delayMillis);
    }

    public static void runOnMainDelayed(Runnable task, long delayMillis) {
        postDelayed(task, delayMillis);
    }

    /** Runs at once when called on the main thread, else queued there. */
    public static void runOnMain(Runnable task) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            MAIN.post(task);
        }
    }

    public static void runOnUiThread(Runnable task) {
        runOnMain(task);
    }

    public static void runInBackground(Runnable task) {
        BACKGROUND.execute(task);
    }
}
