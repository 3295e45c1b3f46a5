package unnamed;

import android.content.Context;
import android.content.Intent;

import com.pelmetor.degen.CommonWebActivity;

/** Opens a page of the app's agreements and links in the app's web page. */
public final class NavigationHelper {

    private NavigationHelper() {
    }

    /** Opens url in CommonWebActivity; newTask starts it as a task of its own. */
    public static void navigate(Context context, String url, boolean newTask) {
        Intent intent = new Intent(context, CommonWebActivity.class).putExtra("url", url);
        if (newTask || !(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void openUrl(Context context, String url, boolean newTask) {
        navigate(context, url, newTask);
    }
}
