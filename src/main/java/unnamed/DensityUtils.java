package unnamed;

import com.blankj.utilcode.util.SizeUtils;

/** dp to px with the screen's density (utilcode's SizeUtils). */
public final class DensityUtils {

    private DensityUtils() {
    }

    public static int dp2px(float dp) {
        return SizeUtils.dp2px(dp);
    }

    public static int dpToPx(float dp) {
        return SizeUtils.dp2px(dp);
    }
}
