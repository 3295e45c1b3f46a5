package unnamed

import com.blankj.utilcode.util.EncodeUtils
import com.blankj.utilcode.util.FileIOUtils
import java.io.File

/** Writes a picture given as Base64 text to a file [fileName] in the folder [dir] (made if missing). */
object ImageFileSaver {
    @JvmStatic
    fun saveBase64(base64: String, fileName: String, dir: String): Boolean =
        FileIOUtils.writeFileFromBytesByStream(File(dir, fileName), EncodeUtils.base64Decode(base64))
}
