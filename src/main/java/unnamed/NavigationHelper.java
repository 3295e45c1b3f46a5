package unnamed;

import android.content.Context;
import android.content.Intent;

import com.pelmetor.degen.CommonWebActivity;
import com.quavafen.template.StringDecoder;

/** Opens the app's web pages (its links, the VIP page, the "more" page) in the app's web screen. */
public final class NavigationHelper {

    private NavigationHelper() {
    }

    /** Opens url in the app's web screen (CommonWebActivity); newTask starts it as a task of its own. */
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

    /** The membership page; it only shows the offer (payment is not to be had), so membership stays unpaid. */
    public static void openVipPage(Context context, String url, boolean newTask) {
        navigate(context, url, newTask);
    }

    /** The "more" page, whose link is a hidden string. */
    public static void openMorePage(Context context) {
        navigate(context, StringDecoder.decode(""), false);
    }
}
