package unnamed

/** Defaults of all image loads; the app may replace [global]. */
open class ImageConfig {
    open fun defaultCrossFadeDuration(): Int = 300
    open fun defaultPlaceholder(): Int? = null

    companion object {
        @JvmStatic
        var global: ImageConfig = ImageConfig()
    }
}
