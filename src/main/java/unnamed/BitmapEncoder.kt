package unnamed

import android.graphics.Bitmap
import com.blankj.utilcode.util.EncodeUtils
import com.blankj.utilcode.util.ImageUtils

/** A picture as the Base64 text of its JPEG bytes, for a request body. */
object BitmapEncoder {
    @JvmStatic
    fun encode(bitmap: Bitmap): String =
        EncodeUtils.base64Encode2String(ImageUtils.bitmap2Bytes(bitmap, Bitmap.CompressFormat.JPEG, 90))
}
