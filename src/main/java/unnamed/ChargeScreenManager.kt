package unnamed

import com.blankj.utilcode.util.ActivityUtils

/** Closes the charging screen, the page on top while it shows. */
object ChargeScreenManager {
    fun dismiss() {
        ActivityUtils.getTopActivity()?.finish()
    }
}
