package unnamed

object SizeHelper {
    /** Runs block with the size when both sides are given (above 0), else gives null. */
    fun <R> withSize(width: Int, height: Int, block: (Int, Int) -> R): R? =
        if (width > 0 && height > 0) block(width, height) else null
}
