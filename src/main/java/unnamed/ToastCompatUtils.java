package unnamed;

import android.content.Context;
import android.os.Build;
import android.widget.Toast;

import androidx.annotation.StringRes;

/**
 * toast兼容类
 *
 */
public class ToastCompatUtils {

    public static void showToast(final Context context, final String msgStr) {
        MainThreadRunner.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (getCachedToast() == null) {
                    synchronized (ToastCompatUtils.class) {
                        if (getCachedToast() == null) {
                            Toast toast = Toast.makeText(context.getApplicationContext(), "", Toast.LENGTH_LONG);
                            setCachedToast(toast);
                            if (android.os.Build.VERSION.SDK_INT == 25) {
                                ToastCompat.fix(toast);
                            }
                        }
                    }
                }
                getCachedToast().setText(msgStr);
                getCachedToast().show();
            }
        }, false);
    }

    public static void showToastWithDuration(final Context context, final String msgStr, final boolean isLongDuration) {
        MainThreadRunner.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (getCachedToast() == null) {
                    synchronized (ToastCompatUtils.class) {
                        if (getCachedToast() == null) {
                            Toast toast = Toast.makeText(context.getApplicationContext(), "", isLongDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
                            setCachedToast(toast);
                            if (android.os.Build.VERSION.SDK_INT == 25) {
                                ToastCompat.fix(toast);
                            }
                        }
                    }
                }
                getCachedToast().setText(msgStr);
                getCachedToast().show();
            }
        }, false);
    }

    public static Toast makeToast(Context context, CharSequence msgStr, int duration) {
        Toast toast = Toast.makeText(context, msgStr, duration);
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) {
            ToastCompat.fix(toast);
        }

        return toast;
    }

    public static Toast makeToastFromResId(Context context, @StringRes int resId, int duration) {
        return makeToast(context, context.getResources().getText(resId), duration);
    }

    private static Toast cachedToast;

    public static Toast getCachedToast() {
        return cachedToast;
    }

    public static Toast setCachedToast(Toast toast) {
        cachedToast = toast;
        return toast;
    }
}
