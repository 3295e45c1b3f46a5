package unnamed;

import android.content.Context;

import com.blankj.utilcode.util.Utils;

import java.io.File;

public final class WidgetAssetPath {
    public static final Companion INSTANCE = new Companion();
    private final String assetKey;
    public WidgetAssetPath(String assetKey) {
        this.assetKey = assetKey;
    }

    @Override
    public int hashCode() {
        return this.assetKey.hashCode();
    }

    public final String getCachePath(Context context) {
        return Utils.getApp().getCacheDir().getAbsolutePath() + File.separator + "wallpaper/widget/" + this.assetKey;
    }

    @Override
    public String toString() {
        return "WidgetAssetPath(assetKey=" + this.assetKey + ')';
    }
    public static final class Companion {
    }
}
