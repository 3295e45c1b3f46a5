package unnamed

import com.quavafen.template.StringDecoder

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.Utils
import com.wk.wallpaper.bean.WallPaperSourceBean

/**
 * Configuration Manager
 * Centralized configuration management for the wallpaper application
 */
object ConfigManager {
    /** The object itself, for callers that reach it as ConfigManager.instance (Java: a static field). */
    @JvmField
    val instance: ConfigManager = this

    var userAgent = StringDecoder.decode("")
    var imageHost = StringDecoder.decode("")
    var tokenSalt = StringDecoder.decode("")
    var signKey = StringDecoder.decode("")
    var statsUrl = StringDecoder.decode("")
    var apiHost = StringDecoder.decode("")
    var adUnitId = StringDecoder.decode("")
    var shareUrl = StringDecoder.decode("")
    var reportUrl = StringDecoder.decode("")
    var bannerId = StringDecoder.decode("")
    var splashId = StringDecoder.decode("")
    var feedbackUrl = StringDecoder.decode("")
    var cdnHost = StringDecoder.decode("")
    var downloadUrl = StringDecoder.decode("")
    var logEndpoint = StringDecoder.decode("")
    var backupHost = StringDecoder.decode("")
    var errorUrl = StringDecoder.decode("")
    var crashUrl = StringDecoder.decode("")
    var pushUrl = StringDecoder.decode("")
    var uploadUrl = StringDecoder.decode("")
    var versionUrl = StringDecoder.decode("")
    var rewardId = StringDecoder.decode("")

    @JvmStatic
    fun getDefaultKey(): String =
        StringDecoder.decode("")

    @JvmStatic
    fun getFallbackKey(): String =
        StringDecoder.decode("")

    @JvmStatic
    fun getEnvironmentUrl(): String {
        return if (DebugConfig.isDebug()) {
            StringDecoder.decode("")
        } else {
            StringDecoder.decode("")
        }
    }

    @JvmStatic
    fun getRegisterKey(): String =
        StringDecoder.decode("")

    @JvmStatic
    fun getCommonKey(): String =
        StringDecoder.decode("")

    fun buildPath(suffix: String): String = StringDecoder.decode(StringDecoder.decode("")) +
        StringDecoder.decode("") + suffix

    fun getDeviceInfo(): String =
        StringDecoder.decode(StringDecoder.decode(""))

    fun buildUserAgent(): String = StringDecoder.decode("") +
        AppConfigHolder.getInstance().getIdentifier() + StringDecoder.decode("") + ChannelHelper2.getChannel(Utils.getApp())

    fun buildShareText(appName: String, wallpaper: WallPaperSourceBean.RecordsBean?): String {
        if (DeviceChecker.isSpecialDevice()) return buildShareTextByModel(appName, wallpaper)
        return StringDecoder.decode(StringBuilder()
            .append(StringDecoder.decode(""))
            .append(AppUtils.getAppName()).append(StringDecoder.decode("")).append(appName)
            .append(StringDecoder.decode("")).append(appName)
            .append(StringDecoder.decode("")).append(wallpaper?.id)
            .append(StringDecoder.decode("")).append(wallpaper?.title).toString())
    }

    fun buildBackupUrl(path: String): String = StringDecoder.decode(StringDecoder.decode("")) +
        StringDecoder.decode("") + path

    // The first matching tier appends its own suffix; otherwise the full text is built from the record
    fun buildShareTextByModel(appName: String, wallpaper: WallPaperSourceBean.RecordsBean?): String {
        var base = StringDecoder.decode(if (DebugConfig.isDebug()) "" else "")
        base = when {
            UserTierGate.isGatedTier110725() -> base + StringDecoder.decode("")
            UserTierGate.isGatedTier110714() -> base + StringDecoder.decode("")
            UserTierGate.isGatedTier110723() -> base + StringDecoder.decode("")
            UserTierGate.isGatedTier110758() -> base + StringDecoder.decode("")
            UserTierGate.isGatedTier110734() -> base + StringDecoder.decode("")
            UserTierGate.isGatedTier110746() -> base + StringDecoder.decode("")
            UserTierGate.isGatedTier110742() -> base + StringDecoder.decode("")
            UserTierGate.isGatedTier110735() -> base + StringDecoder.decode("")
            UserTierGate.isGatedTier110747() -> base + StringDecoder.decode("")
            UserTierGate.isGatedTier110738() -> base + StringDecoder.decode("")
            UserTierGate.isGatedTier110736() -> base + StringDecoder.decode("")
            UserTierGate.isGatedTier110745() -> base + StringDecoder.decode("")
            UserTierGate.isGatedTier110749() -> base + StringDecoder.decode("")
            UserTierGate.isGatedTier110748() -> base + StringDecoder.decode("")
            UserTierGate.isGatedTier110750() -> base + StringDecoder.decode("")
            UserTierGate.isGatedTier110752() -> base + StringDecoder.decode("")
            UserTierGate.isGatedTier110753() -> base + StringDecoder.decode("")
            UserTierGate.isGatedTier110754() -> base + StringDecoder.decode("")
            UserTierGate.isGatedTier110751() -> base + StringDecoder.decode("")
            else -> StringDecoder.decode(StringBuilder()
                .append(StringDecoder.decode(""))
                .append(AppUtils.getAppName()).append(StringDecoder.decode("")).append(appName)
                .append(StringDecoder.decode("")).append(appName)
                .append(StringDecoder.decode("")).append(wallpaper?.id)
                .append(StringDecoder.decode("")).append(wallpaper?.title).toString())
        }
        return base
    }

    fun isAdEnabled(): Boolean =
        !SpHelper.getBoolean(StringDecoder.decode(""), true) && !DeviceChecker.isSpecialDevice()
}
