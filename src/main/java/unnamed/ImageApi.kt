package unnamed

import android.widget.ImageView

/** Fluent image loading: what to load, at which size, with which error/placeholder art and shape, into which view. */
interface ImageApi {
    fun load(model: Any?): ImageApi
    fun size(width: Int, height: Int): ImageApi
    fun error(error: Any?): ImageApi
    fun placeholder(placeholder: Any?): ImageApi
    fun transform(transformation: ImageTransformation): ImageApi
    fun crossFade(duration: Int): ImageApi
    fun into(imageView: ImageView)
}
