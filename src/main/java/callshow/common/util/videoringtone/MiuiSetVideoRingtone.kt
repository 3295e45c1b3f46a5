/*
 * Looks up the theme manager's in-call video entry through its content provider. If that lookup
 * returns a cursor, it opens the theme manager's video detail screen for the given file. update
 * drives queryCurrentRingtonePath through a callback that runs synchronously on the calling
 * thread. A missing provider, a failed query or a missing target activity each end in
 * block(false).
 */
package callshow.common.util.videoringtone

import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri

object MiuiSetVideoRingtone {

    private const val THEME_MANAGER_INCALL_URI = "content://com.android.thememanager.incall"

    private const val TAG = "callshow-ringtone"

    fun update(
        activity: Context,
        filePath: String,
        block: (b: Boolean) -> Unit
    ) {
        // exist is true whenever the provider answered with a cursor, even an empty one, and the
        // returned path is not used here.
        queryCurrentRingtonePath(activity) { exist, path ->
            if (exist) {
                try {
                    val intent =
                        Intent("miui.intent.action.START_VIDEO_DETAIL")
                    intent.component = ComponentName(
                        "com.android.thememanager",
                        "com.android.thememanager.detail.video.view.activity.VideoDetailActivity"
                    )
                    intent.addCategory("android.intent.category.DEFAULT")
                    intent.putExtra("path", filePath)
                    intent.putExtra("miref", "com.miui.gallery")
                    intent.putExtra("extra_apply_flag", 2)
                    activity.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    e.printStackTrace()
                    block.invoke(false)
                }
            } else {
                block.invoke(false)
            }
        }
    }

    fun queryCurrentRingtonePath(activity: Context, callback: (exist: Boolean, path: String?) -> Unit) {
        try {
            val cursor = activity.contentResolver.query(
                Uri.parse(THEME_MANAGER_INCALL_URI),
                null, null, null, null
            )
            // A null cursor is reported the same way as a thrown exception: not existing, with no
            // path.
            if (cursor == null) {
                callback.invoke(false, null)
                return
            }
            cursor.use {
                var path = ""
                // Each row overwrites path, so rows "a" then "b" yield "b". With no rows the
                // callback still gets true and an empty path.
                if (it.moveToFirst()) {
                    do {
                        path = it.getString(it.getColumnIndex("path"))
                    } while (it.moveToNext())
                }
                callback.invoke(true, path)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            callback.invoke(false, null)
        }
    }
}
