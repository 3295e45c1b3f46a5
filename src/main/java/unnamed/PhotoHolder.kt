package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.calderio.balalaper.widget.image.WidgetImageLoader
import com.calderio.balalaper.widget.widgets.BaseWidgetConfig
import com.calderio.balalaper.widget.widgets.BaseWidgetHolder
import com.wk.theme.R

/** Medium photo gallery: shows the user's photos one after another, the next one at each refresh (each minute). */
class PhotoHolder(context: Context, tag: String) : BaseWidgetHolder<PhotoHolder.PhotoConfig>(context, tag) {
    class PhotoConfig : BaseWidgetConfig() {
        var images: List<String>? = null
        var title: String? = null
    }

    override fun getLayoutId(): Int = R.layout.cf_wallpaper_gallery_middle

    override fun getWidgetWidth(): Int = context.resources.getDimensionPixelOffset(R.dimen.cf_wallpaper_common_middle_widget_width)

    override fun getWidgetHeight(): Int = context.resources.getDimensionPixelOffset(R.dimen.cf_wallpaper_common_middle_widget_height)

    override fun parseConfig(key: String): PhotoConfig? = JsonUtils.fromJson(key, PhotoConfig::class.java)

    override fun buildImageLoaders(config: PhotoConfig): List<WidgetImageLoader> =
        super.buildImageLoaders(config) + (config.images ?: emptyList()).map {
            WidgetImageLoader(it, getWidgetWidth(), getWidgetHeight(), getRadius())
        }

    override fun renderViews(config: PhotoConfig, view: View, bitmaps: Map<String, Bitmap>?) {
        val images = config.images.orEmpty()
        val index = if (images.isEmpty()) -1 else ((System.currentTimeMillis() / getRefreshInterval()) % images.size).toInt()
        setImageBitmap(view.findViewById<ImageView>(R.id.imageView), if (index < 0) null else bitmaps?.get(images[index]))
        setTextView(view.findViewById<TextView>(R.id.textView), config.title.orEmpty(), fontColor, typeface)
    }
}
