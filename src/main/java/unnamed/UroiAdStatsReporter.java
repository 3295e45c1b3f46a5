package unnamed;

import android.content.Context;

public class UroiAdStatsReporter {
    public static void reportStatsData(AdStats adStats) {
        StatsUploader.upload("statisticssdk_uroi_ad", adStats.getData());
    }

    public static void reportStatsEvent(AdEvent adEvent) {
        AdStats adStats = AdStats.from(adEvent);
        reportStatsData(adStats);
    }

    public static void initialize(Context context, String statsApkChannel) {
        ChannelHolder.channel = "" + statsApkChannel;
        SdkInitializer.init(context);
        SdkBootstrap.init();
        SdkStarter.start();
    }
}
