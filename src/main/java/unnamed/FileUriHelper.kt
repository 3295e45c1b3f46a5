package unnamed

import android.content.Context
import android.net.Uri
import androidx.core.content.FileProvider
import java.io.File

/** A content URI of one of the app's files (the manifest's file provider), to hand to another app. */
object FileUriHelper {
    @JvmStatic
    fun getUri(context: Context, file: File): Uri =
        FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file)
}
