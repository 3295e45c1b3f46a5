package unnamed;

import android.widget.Toast;

import com.blankj.utilcode.util.Utils;

/** Short toasts from any thread, under the names the pages call. */
public final class ToastHelper {

    private ToastHelper() {
    }

    public static void show(String message) {
        Delayer.runOnMain(() -> Toast.makeText(Utils.getApp(), message, Toast.LENGTH_SHORT).show());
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
