package unnamed

import android.content.Context
import android.graphics.Bitmap
import com.calderio.balalaper.widget.image.WidgetImageLoader

/** Loads a widget's images at once; the map holds each loaded bitmap under its key. */
object WidgetImageBatchLoader {
    fun loadImages(context: Context, loaders: List<WidgetImageLoader>, callback: (Map<String, Bitmap>) -> Unit) {
        val bitmaps = HashMap<String, Bitmap>()
        for (loader in loaders) {
            val key = loader.key ?: continue
            if (bitmaps.containsKey(key)) continue
            loader.load()?.let { bitmaps[key] = it }
        }
        callback(bitmaps)
    }

    fun load(context: Context, loaders: List<WidgetImageLoader>, callback: ResultCallback<Map<String, Bitmap?>>) =
        loadImages(context, loaders) { callback.invoke(it) }
}
