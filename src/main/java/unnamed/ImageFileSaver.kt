package unnamed

import android.app.Activity
import android.net.Uri
import java.io.File

/** New picture files in the app's own pictures folder, for another app (the system's crop page) to write. */
object ImageFileSaver {

    /** The content URI of the file made last. */
    @JvmStatic
    var outputUri: Uri? = null
        private set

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
