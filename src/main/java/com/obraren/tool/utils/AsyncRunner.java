package com.obraren.tool.utils;

import android.os.Handler;
import android.os.Looper;

/** Runs work later on the main thread. */
public final class AsyncRunner {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private AsyncRunner() {
    }

    public static void execute(Runnable task) {
        MAIN.post(task);
    }

    public static void runDelayed(Runnable task, long delayMillis) {
        MAIN.postDelayed(task, delayMillis);
    }
}
