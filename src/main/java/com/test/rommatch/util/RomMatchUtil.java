package com.test.rommatch.util;

import com.fenberen.ringshow.accessibilitysuper.model.PermissionRuleManager;

/**
 * Matches the device's ROM to its permission rules. The app ships the rules of its default ROM
 * (902) only; a downloaded rule file for that id replaces them.
 */
public final class RomMatchUtil {

    public static final int DEFAULT_ROM_ID = 902;

    private RomMatchUtil() {
    }

    /** Reads the ROM's rules again, so what a setting page changed is seen. */
    public static void refresh() {
        PermissionRuleManager.getInstance().loadRuleFromRom(DEFAULT_ROM_ID);
    }

    /** The ROM's rules, read first when none are held. */
    public static PermissionRuleManager rules() {
        if (PermissionRuleManager.getInstance().getRuleList() == null) {
            refresh();
        }
        return PermissionRuleManager.getInstance();
    }
}
