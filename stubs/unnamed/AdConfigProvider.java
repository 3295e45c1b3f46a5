// Stand-in for the ad SDK's config store (not to be had): the SDK fetches no config here, so it holds none
// unless one is handed in, and AdSelector then selects no ad.
package unnamed;

public final class AdConfigProvider {

    private static volatile AdConfig config;

    private AdConfigProvider() {
    }

    public static AdConfig getConfig() {
        return config;
    }

    public static void setConfig(AdConfig adConfig) {
        config = adConfig;
    }
}
