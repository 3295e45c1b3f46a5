package com.obraren.tool.utils;

/** Switches of the tool library; the application sets them before anything else starts. */
public final class ToolFlags {

    private static volatile boolean enabled;

    private ToolFlags() {
    }

    public static void setEnabled(boolean enabled) {
        ToolFlags.enabled = enabled;
    }
}
