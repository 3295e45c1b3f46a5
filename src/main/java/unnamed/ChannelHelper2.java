package unnamed;

import android.content.Context;

import com.quavafen.template.TemplateBuildConfig;

/**
 * The app's distribution channel. The build's channel (TemplateBuildConfig.CHANNEL_NAME) until
 * ChannelUtil, which reads the channel written into the APK, is in the build.
 */
public final class ChannelHelper2 {

    private ChannelHelper2() {
    }

    public static String getChannel(Context context) {
        return TemplateBuildConfig.CHANNEL_NAME;
    }
}
