package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.WindowManager;
import android.widget.Toast;

import java.lang.reflect.Field;

/** Android 7.1 shows a toast whose window token is gone with a crash; this makes its handler drop that error. */
public final class ToastCompat {

    private ToastCompat() {
    }

    public static void fix(Toast toast) {
        try {
            Field tnField = Toast.class.getDeclaredField("mTN");
            tnField.setAccessible(true);
            Object tn = tnField.get(toast);
            Field handlerField = tn.getClass().getDeclaredField("mHandler");
            handlerField.setAccessible(true);
            Handler original = (Handler) handlerField.get(tn);
            handlerField.set(tn, new Handler(original.getLooper()) {
                @Override
                public void handleMessage(Message msg) {
                    try {
                        original.handleMessage(msg);
                    } catch (WindowManager.BadTokenException ignored) {
                        // the toast's window went away before it was shown
                    }
                }
            });
        } catch (Exception ignored) {
            // another Toast inside: nothing to fix
        }
    }
}
