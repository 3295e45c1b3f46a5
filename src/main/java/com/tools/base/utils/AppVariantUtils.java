package com.tools.base.utils;

/**
 * Which variant of the app this build is. Pages differ by variant: the "tool" variant shows the
 * widgets page's content, the "update" variant links its own help pages. This build is the tool
 * variant.
 */
public final class AppVariantUtils {

    public static final String VARIANT_TOOL = "tool";
    public static final String VARIANT_UPDATE = "update";

    /** The variant of this build. */
    static final String VARIANT = VARIANT_TOOL;

    private AppVariantUtils() {
    }

    public static boolean isToolVariant() {
        return VARIANT_TOOL.equals(VARIANT);
    }

    public static boolean isUpdateVariant() {
        return VARIANT_UPDATE.equals(VARIANT);
    }
}
