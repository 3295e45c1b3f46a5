package unnamed;

import com.quavafen.template.StringDecoder;

import android.content.Context;
import android.text.TextUtils;

import java.io.IOException;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class ChannelReader {

    private static final String CHANNEL_KEY = StringDecoder.decode("");
    private static final String SDK_KEY = StringDecoder.decode("");
    private static final String VERSION_KEY = StringDecoder.decode("");
    private static String defaultChannel = SdkContext.getInstance().getConfigProvider().getDefaultChannel();
    private static String channelEntry;
    private static String channelNameEntry;
    private static String versionEntry;
    private static String cachedChannelName;
    private static String cachedChannelId;
    private static String cachedVersionCode;
    private static int cacheIndex = -1;

    public static String readChannelEntry(Context context) {
        String apkPath = context.getApplicationInfo().sourceDir;
        ZipFile zipFile = null;
        String targetEntry = StringDecoder.decode("");
        try {
            zipFile = new ZipFile(apkPath);
            Enumeration<? extends ZipEntry> entries = zipFile.entries();
            while (entries.hasMoreElements()) {
                String currentEntry = entries.nextElement().getName();
                if (currentEntry.startsWith(targetEntry)) {
                    channelEntry = currentEntry;
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (zipFile != null) {
                try {
                    zipFile.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (channelEntry == null) {
                channelEntry = "";
            }
        }

        return channelEntry;
    }

    public static String getChannelId(Context context) {
        if (!TextUtils.isEmpty(cachedChannelId)) {
            return cachedChannelId;
        }

        String idValue = ChannelUtil.getChannelValue(context, StringDecoder.decode(""));
        cachedChannelId = idValue;
        if (!TextUtils.isEmpty(idValue)) {
            return cachedChannelId;
        }
        if (channelEntry == null) {
            readChannelEntry(context);
        }

        try {
            String[] entryParts = channelEntry.split(StringDecoder.decode(""), 2);
            if (entryParts.length >= 2) {
                cachedChannelId = entryParts[1];
            }
        } catch (Exception e) {
            e.printStackTrace();
            cachedChannelId = StringDecoder.decode("");
        }

        return cachedChannelId;
    }

    private static synchronized void readChannelNameEntry(Context context) {
        String apkPath = context.getApplicationInfo().sourceDir;
        ZipFile zipFile = null;
        String targetEntry = StringDecoder.decode("");
        try {
            zipFile = new ZipFile(apkPath);
            Enumeration<? extends ZipEntry> entries = zipFile.entries();
            while (entries.hasMoreElements()) {
                String currentEntry = entries.nextElement().getName();
                if (currentEntry.startsWith(targetEntry)) {
                    channelNameEntry = currentEntry;
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (zipFile != null) {
                try {
                    zipFile.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (channelNameEntry == null) {
                channelNameEntry = "";
            }
        }

    }

    private static synchronized void readVersionEntry(Context context) {
        String apkPath = context.getApplicationInfo().sourceDir;
        ZipFile zipFile = null;
        String targetEntry = StringDecoder.decode("");
        try {
            zipFile = new ZipFile(apkPath);
            Enumeration<? extends ZipEntry> entries = zipFile.entries();
            while (entries.hasMoreElements()) {
                String currentEntry = entries.nextElement().getName();
                if (currentEntry.startsWith(targetEntry)) {
                    versionEntry = currentEntry;
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (zipFile != null) {
                try {
                    zipFile.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (versionEntry == null) {
                versionEntry = "";
            }
        }

    }

    public static int getVersionCode(Context context) {
        if (!TextUtils.isEmpty(cachedVersionCode)) {
            return Integer.parseInt(cachedVersionCode);
        }

        if (DebugConfig.isDebugMode()) {
            String debugVersionCode = DebugOverrides.getVersionCode();
            if (!TextUtils.isEmpty(debugVersionCode)) {
                StringDecoder.decode("");
                String logMsg = StringDecoder.decode("") + debugVersionCode;
                return Integer.parseInt(debugVersionCode);
            }
        }
        cachedVersionCode = ChannelUtil.getChannelValue(context, StringDecoder.decode(""));
        StringDecoder.decode("");
        String versionCodeLog = StringDecoder.decode("") + cachedVersionCode;
        if (!TextUtils.isEmpty(cachedVersionCode)) {
            return Integer.parseInt(cachedVersionCode);
        }

        if (versionEntry == null) {
            readVersionEntry(context);
        }
        String[] versionCodeParts = null;
        if (versionEntry != null) {
            versionCodeParts = versionEntry.split(StringDecoder.decode(""), 2);
            if (versionCodeParts.length >= 2) {
                cachedVersionCode = versionCodeParts[1];
            }
        }
        if (TextUtils.isEmpty(cachedVersionCode)) {
            cachedVersionCode = StringDecoder.decode("");
        }
        StringDecoder.decode("");
        String versionCacheLog = StringDecoder.decode("") + cachedChannelName;
        return Integer.parseInt(cachedVersionCode);
    }

    public static String getChannelName(Context context) {
        if (!TextUtils.isEmpty(cachedChannelName)) {
            return cachedChannelName;
        }

        if (DebugConfig.isDebugMode()) {
            String debugChannelName = DebugOverrides.getChannel();
            if (!TextUtils.isEmpty(debugChannelName)) {
                StringDecoder.decode("");
                String logMsg = StringDecoder.decode("") + debugChannelName;
                return debugChannelName;
            }
        }
        cachedChannelName = ChannelUtil.getChannel(context);
        StringDecoder.decode("");
        String channelCacheLog = StringDecoder.decode("") + cachedChannelName;
        if (!TextUtils.isEmpty(cachedChannelName)) {
            return cachedChannelName;
        }

        if (channelNameEntry == null) {
            readChannelNameEntry(context);
        }
        String[] channelNameParts = channelNameEntry.split(StringDecoder.decode(""), 2);
        if (channelNameParts.length >= 2) {
            cachedChannelName = channelNameParts[1];
        }
        if (TextUtils.isEmpty(cachedChannelName)) {
            cachedChannelName = defaultChannel;
        }

        StringDecoder.decode("");
        String channelNameCacheLog = StringDecoder.decode("") + cachedChannelName;

        return cachedChannelName;
    }
}
