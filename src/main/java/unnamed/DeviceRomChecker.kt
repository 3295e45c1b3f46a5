package unnamed

import android.content.Context
import com.blankj.utilcode.util.RomUtils
import com.fenberen.ringshow.accessibilitysuper.permissionfix.PermissionChecker
import com.test.rommatch.util.RomMatchUtil

/**
 * The device's ROM for the permission flows: its name, and whether its permission rules give no
 * accessibility page to send the user to (then the flows neither open it nor press the user).
 */
object DeviceRomChecker {

    @JvmStatic
    fun getRomName(): String = RomUtils.getRomInfo().name

    @JvmStatic
    fun isTargetRom(): Boolean {
        return !RomMatchUtil.rules().isRuleSupported(PermissionChecker.RULE_ACCESSIBILITY)
    }

    @JvmStatic
    fun isSpecialRom(): Boolean = isTargetRom()
}

/** DeviceRomChecker.getRomName under the name the OPPO/vivo flow calls it. */
object RomNameProvider {

    @JvmStatic
    fun getRomName(context: Context): String = DeviceRomChecker.getRomName()
}
