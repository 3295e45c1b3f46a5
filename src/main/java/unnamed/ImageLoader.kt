package unnamed

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.engine.DiskCacheStrategy

/** The pages' image loading (ImageLoader.with(...).load(...).into(...)): Glide's request manager for the caller. */
object ImageLoader {
    @JvmStatic
    fun with(context: Context): RequestManager = Glide.with(context)

    @JvmStatic
    fun with(fragment: Fragment): RequestManager = Glide.with(fragment)

    @JvmStatic
    fun with(view: View): RequestManager = Glide.with(view)

    @JvmStatic
    fun withContext(context: Context) = Requests(Glide.with(context))

    @JvmStatic
    fun withView(view: View) = Requests(Glide.with(view))

    /** The requests of withContext/withView: a model or a drawable resource to load. */
    class Requests(private val glide: RequestManager) {
        fun load(model: Any?) = Request(glide.load(model))

        fun loadResource(@DrawableRes id: Int) = Request(glide.load(id))
    }

    /** One load: the app's default images, a size, options, whether it skips the caches, then its view. */
    class Request(private var builder: RequestBuilder<Drawable>) {
        fun withDefaults() = apply {
            builder = builder.placeholder(ImageDefaults.placeholderDrawable()).error(ImageDefaults.defaultImage())
        }

        fun resize(width: Int, height: Int) = apply { builder = builder.override(width, height) }

        fun applyOptions(options: ImageOptions) = apply { builder = builder.apply(options) }

        fun skipCache(skip: Boolean) = apply {
            builder = builder.skipMemoryCache(skip).diskCacheStrategy(if (skip) DiskCacheStrategy.NONE else DiskCacheStrategy.AUTOMATIC)
        }

        fun into(view: ImageView) {
            builder.into(view)
        }
    }
}
