// Stand-in for the ROM-permission library's statistics (the library and its stats server are not
// had): it keeps the events it is handed, in order, and sends nothing.
package com.test.rommatch.util;

import java.util.ArrayList;
import java.util.List;

public final class RomStatsReporter {

    private static final List<String> EVENTS = new ArrayList<>();

    private RomStatsReporter() {
    }

    public static synchronized void reportShow(String page, String extra) {
        EVENTS.add("show:" + page + ":" + extra);
    }

    public static synchronized void reportClick(String page, String element, String extra) {
        EVENTS.add("click:" + page + ":" + element + ":" + extra);
    }

    public static synchronized void report(String event, String extra) {
        EVENTS.add(event + ":" + extra);
    }

    public static synchronized void reportStep(String flow, int step) {
        EVENTS.add("step:" + flow + ":" + step);
    }

    public static synchronized void reportEvent(String page, int type, String extra) {
        EVENTS.add("event:" + page + ":" + type + ":" + extra);
    }
}
