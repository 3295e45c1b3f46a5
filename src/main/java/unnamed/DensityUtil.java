package unnamed;

import android.content.Context;

public final class DensityUtil {
    public static final DensityUtil INSTANCE = new DensityUtil();

    private DensityUtil() {
    }

    public final int dpToPx(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        if (density <= 0) density = 1;
        return (int) (dp * density + 0.5f);
    }

    /** dp to pixels on the app's screen. */
    public static int dp2px(float dp) {
        return INSTANCE.dpToPx(com.blankj.utilcode.util.Utils.getApp(), dp);
    }

    public final float pxToDp(Context context, int px) {
        float density = context.getResources().getDisplayMetrics().density;
        if (density <= 0) density = 1;
        return px / density + 0.5f;
    }
}
