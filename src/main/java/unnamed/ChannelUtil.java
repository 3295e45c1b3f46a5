package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;
import java.util.Map;

public final class ChannelUtil {

    private ChannelUtil() {
    }

    @Nullable
    public static ApkFile getApkFile(@NonNull Context context) {
        String path = getSourceDir(context);
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        return ApkReader.openApk(new File(path));
    }

    @Nullable
    private static String getSourceDir(@NonNull Context context) {
        try {
            ApplicationInfo info = context.getApplicationInfo();
            return info == null ? null : info.sourceDir;
        } catch (Throwable e) {
            return null;
        }
    }

    @Nullable
    public static String getChannelOrDefault(@NonNull Context context, @NonNull String defValue) {
        ApkFile apkFile = getApkFile(context);
        if (apkFile == null) return defValue;
        return apkFile.getChannel();
    }

    @Nullable
    public static Map<String, String> getChannelMap(@NonNull Context context) {
        String path = getSourceDir(context);
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        return ApkReader.readChannels(new File(path));
    }

    @Nullable
    public static String getChannel(@NonNull Context context) {
        return getChannelOrDefault(context, null);
    }

    @Nullable
    public static String getChannelValue(@NonNull Context context, @NonNull String key) {
        Map<String, String> map = getChannelMap(context);
        if (map == null) return null;
        return map.get(key);
    }

}
