package unnamed;

import android.content.Context;

import com.quavafen.template.TemplateBuildConfig;

/** The channel this build was made for. */
public final class ChannelHelper2 {

    private ChannelHelper2() {
    }

    public static String getChannel(Context context) {
        return TemplateBuildConfig.CHANNEL_NAME;
    }
}
