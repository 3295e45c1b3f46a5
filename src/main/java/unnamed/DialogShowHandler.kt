package unnamed

import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.PermissionUtils
import com.wk.wallpaper.R
import com.wk.wallpaper.realpage.dialog.NormalDialog

/** The set-wallpaper flow's dialogs: storage permission refused, go to the app's settings to allow it. */
class DialogShowHandler(private val activity: AppCompatActivity, private val displayMode: Int) {

    fun showPermissionDialog() {
        if (activity.isFinishing || activity.isDestroyed) return
        NormalDialog(activity, activity.getString(R.string.wk_storage_permission_title)).apply {
            setTitle(activity.getString(R.string.wk_storage_permission_title))
            setConfirmText(activity.getString(R.string.wk_go_to_settings))
            setCallback(object : AdConfirmCallback {
                override fun onConfirm() = PermissionUtils.launchAppDetailsSettings()
            })
        }.show()
    }
}
