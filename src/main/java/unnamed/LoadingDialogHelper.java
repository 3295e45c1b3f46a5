package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import com.wk.wallpaper.view.LoadingDialog;

/**
 * One app-wide loading dialog: showing it again replaces the one shown, and any of the dismiss
 * names closes it. Nothing is shown without a live activity behind the context.
 */
public final class LoadingDialogHelper {

    private static LoadingDialog dialog;

    private LoadingDialogHelper() {
    }

    public static void show(Context context) {
        show(context, null);
    }

    public static void show(Context context, String message) {
        dismiss();
        Activity activity = findActivity(context);
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        dialog = new LoadingDialog(context);
        dialog.setMessage(message);
        dialog.show();
    }

    public static void showLoading(Context context) {
        show(context, null);
    }

    public static void showLoading(Context context, String message) {
        show(context, message);
    }

    public static void dismiss() {
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            dialog = null;
        }
    }

    public static void dismissLoading() {
        dismiss();
    }

    public static void hide() {
        dismiss();
    }

    public static void hideLoading() {
        dismiss();
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
