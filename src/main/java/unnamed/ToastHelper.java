package unnamed;

import com.blankj.utilcode.util.ToastUtils;

/** Short toasts from any thread (utilcode's ToastUtils), under the names the pages call. */
public final class ToastHelper {

    private ToastHelper() {
    }

    public static void show(String message) {
        ToastUtils.showShort(message);
    }

    public static void showText(String message) {
        show(message);
    }

    public static void showToast(String message) {
        show(message);
    }

    public static void showMessage(String message) {
        show(message);
    }

    public static void showSuccess(String message) {
        show(message);
    }
}
