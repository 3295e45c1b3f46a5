// Stand-in for the ad SDK's start (not to be had): it records that the SDK was started and with what;
// the SDK it stands for loads no ads here, so every ad request of the app answers "no ad".
package unnamed;

import android.app.Application;
import android.content.Context;

import com.quavafen.template.scenead.AdConfig;

public final class SdkInitializer {

    private static Application application;
    static AdConfig config;
    private static long configRefreshMillis;
    private static Context statsContext;

    private SdkInitializer() {
    }

    /** Starts the SDK for this application; the flag says whether its features are on, the interval how often it would refresh its config. */
    public static void init(Application app, AdConfig adConfig, boolean enabled, long refreshMillis) {
        application = app;
        config = adConfig;
        configRefreshMillis = enabled ? refreshMillis : 0L;
    }

    /** Starts the ad statistics part (UROI) with the app's context. */
    public static void init(Context context) {
        statsContext = context.getApplicationContext();
    }
}
