/*
 * Registers a video file in MediaStore and makes its URI the default ringtone. It writes the URI
 * under the standard ringtone type, two extra system setting keys and a second ringtone type read
 * by reflection. setVideoAsRingtone first checks the ROM version and, from API 23, the
 * write-settings grant. It then inserts the row, resolves the row id by file path, applies the
 * settings and reports through block on the calling thread.
 */
package callshow.common.util.videoringtone

import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.provider.Settings
import com.blankj.utilcode.util.RomUtils
import java.io.File
import java.lang.reflect.Field

object VideoRingtoneSetter {
    private val VIDEO_URI = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
    private const val TAG = "callshow-ringtone"

    /**
     * Compares the dot-separated ROM version with "9.1.0" part by part: a longer part counts as
     * larger, and equal-length parts compare as strings. "10.2" gives diff 1 and true, and "9.1.0"
     * ends with diff 0 and true. "8.5" gives -1, which equals the start value, so the part-count
     * check 2 - 3 > 0 decides and returns false.
     */
    fun isMiuiVersionSupported(): Boolean {
        val romInfo = RomUtils.getRomInfo() ?: return false
        val miuiVersion = romInfo.version

        val versions = miuiVersion.split("\\.".toRegex()).toTypedArray()
        val nineVersions = "9.1.0".split("\\.".toRegex()).toTypedArray()
        val bound = Math.min(versions.size, nineVersions.size)
        var diff = -1
        for (i in 0 until bound) {
            diff = versions[i].length - nineVersions[i].length
            if (diff != 0) {
                break
            }
            diff = versions[i].compareTo(nineVersions[i])
            if (diff != 0) {
                break
            }
        }
        return if (diff != -1) diff >= 0 else versions.size - nineVersions.size > 0
    }

    fun setVideoAsRingtone(activity: Context, filePath: String, block: (b: Boolean) -> Unit) {
        val isMiuiSupportSetRingtone = isMiuiVersionSupported()
        if (!isMiuiSupportSetRingtone) {
            block(false)
            return
        }
        // Without the write-settings grant the method returns before anything is inserted into
        // MediaStore.
        if (Build.VERSION.SDK_INT >= 23 && !Settings.System.canWrite(activity)) {
            block(false)
            return
        }
        val file = File(filePath)

        val values = ContentValues().apply {
            put(MediaStore.MediaColumns.TITLE, file.name)
            put(MediaStore.MediaColumns.DATA, file.absolutePath)
            put(MediaStore.MediaColumns.SIZE, file.length())
            put(MediaStore.MediaColumns.MIME_TYPE, "video/*")
            put(MediaStore.Audio.Media.IS_RINGTONE, true)
            put(MediaStore.Audio.Media.IS_ALARM, false)
            put(MediaStore.Audio.Media.IS_NOTIFICATION, false)
            put(MediaStore.Audio.Media.IS_MUSIC, true)
        }

        var uri: Uri? = null

        try {
            uri = activity.contentResolver?.insert(VIDEO_URI, values)
        } catch (e: Exception) {
            // If the insert throws, it is retried once without the four ringtone flags. A second
            // failure is only logged and leaves uri null.
            values.apply {
                remove(MediaStore.Audio.Media.IS_RINGTONE)
                remove(MediaStore.Audio.Media.IS_ALARM)
                remove(MediaStore.Audio.Media.IS_NOTIFICATION)
                remove(MediaStore.Audio.Media.IS_MUSIC)
            }
            try {
                uri = activity.contentResolver?.insert(VIDEO_URI, values)
            } catch (e1: Exception) {
                e1.printStackTrace()
            }
        }

        // The row found by absolute path supplies the id for a content URI, replacing whatever
        // insert returned. With no matching row or no cursor, uri becomes the raw file path parsed
        // as a URI.
        var query: Cursor? = null
        activity.contentResolver
            .query(VIDEO_URI, null, MediaStore.MediaColumns.DATA + "=?", arrayOf(file.absolutePath), null)
            ?.let {
                query = it
                if (it.moveToFirst() && it.count > 0) {
                    uri = ContentUris.withAppendedId(VIDEO_URI, it.getString(it.getColumnIndex(MediaStore.MediaColumns._ID)).toLong())
                } else {
                    uri = Uri.parse(file.path)
                }
            } ?: run {
                uri = Uri.parse(file.path)
            }
        if (uri != null) {
            RingtoneManager.setActualDefaultRingtoneUri(activity, RingtoneManager.TYPE_RINGTONE, uri)

            // Failures writing these two keys are only logged and do not stop the later ringtone
            // write.
            try {
                Settings.System.putString(activity.contentResolver, "ringtone1", uri.toString())
                Settings.System.putString(activity.contentResolver, "ringtone2", uri.toString())
            } catch (e: Exception) {
                e.printStackTrace()
            }

            RingtoneManager.setActualDefaultRingtoneUri(activity, getHuaweiToneType(), uri)
            block(true)
        } else {
            block(false)
        }
        query?.close()
    }

    /**
     * Reads the TYPE_RINGTONE2 field by reflection. The type stays 8 when the class is missing,
     * and becomes 0 when the field cannot be read or holds no Int.
     */
    private fun getHuaweiToneType(): Int {
        var type = 8
        try {
            val value = getFieldValue(
                Class.forName("com.huawei.android.media.RingtoneManagerEx"), "TYPE_RINGTONE2",
                Class.forName("com.huawei.android.media.RingtoneManagerEx").interfaces
            )
            type = if (value is Int) value else 0
        } catch (ignored: ClassNotFoundException) {
        }
        return type
    }

    private fun getFieldValue(cls: Class<*>?, fieldName: String, obj: Any?): Any? {
        val field = findDeclaredField(cls, fieldName) ?: return null

        try {
            return field.get(obj)
        } catch (ignored: IllegalAccessException) {
        } catch (ignored: IllegalArgumentException) {
        }
        return null
    }

    /**
     * getDeclaredField searches only cls itself, not its superclasses. Any failure is printed and
     * yields null.
     */
    private fun findDeclaredField(cls: Class<*>?, fieldName: String): Field? {
        var field: Field? = null
        if (cls != null) {
            try {
                field = cls.getDeclaredField(fieldName)
                field!!.isAccessible = true
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
        return field
    }
}
