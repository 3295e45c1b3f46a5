package com.quavafen.callmodule.util;

import android.util.SparseIntArray;

/** Counts the call events of each type that the call module reports. */
public final class CallStatistics {

    private static final SparseIntArray COUNTS = new SparseIntArray();

    private CallStatistics() {
    }

    public static synchronized void report(int type) {
        COUNTS.put(type, COUNTS.get(type) + 1);
    }
}
