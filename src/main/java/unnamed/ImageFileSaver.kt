package unnamed

import android.app.Activity
import android.net.Uri
import com.blankj.utilcode.util.EncodeUtils
import com.blankj.utilcode.util.FileIOUtils
import java.io.File

/**
 * Picture files: one given as Base64 text written to a folder, and new picture files in the app's own pictures
 * folder, for another app (the system's crop page) to write.
 */
object ImageFileSaver {

    /** The content URI of the file made last. */
    @JvmStatic
    var outputUri: Uri? = null
        private set

    /** Writes a picture given as Base64 text to a file [fileName] in the folder [dir] (made if missing). */
    @JvmStatic
    fun saveBase64(base64: String, fileName: String, dir: String): Boolean =
        FileIOUtils.writeFileFromBytesByStream(File(dir, fileName), EncodeUtils.base64Decode(base64))

    /** A new empty JPEG file; [shared] also makes its content URI (outputUri) for the app that fills it. */
    @JvmStatic
    fun createImageFile(activity: Activity, shared: Boolean): File {
        val dir = File(activity.getExternalFilesDir(null) ?: activity.filesDir, "crop")
        dir.mkdirs()
        val file = File(dir, "crop_" + System.currentTimeMillis() + ".jpg")
        file.createNewFile()
        if (shared) outputUri = FileUriHelper.getUri(activity, file)
        return file
    }
}
