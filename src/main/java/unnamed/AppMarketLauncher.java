package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens this app's page in the app market, where the store channel keeps the agreements; the
 * agreement dialogs call it under several names.
 */
public final class AppMarketLauncher {

    private AppMarketLauncher() {
    }

    public static void openAppMarket(Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName()))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // no market app on this device: nothing to open
        }
    }

    public static void openMarketPage(Context context) {
        openAppMarket(context);
    }

    public static void launchMarket(Context context) {
        openAppMarket(context);
    }

    public static void openAppStore(Context context) {
        openAppMarket(context);
    }

    public static void openFirstProtocol(Context context) {
        openAppMarket(context);
    }

    public static void openSecondProtocol(Context context) {
        openAppMarket(context);
    }
}
