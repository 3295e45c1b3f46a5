package unnamed

/** The shapes an image can be cut to. */
sealed class ImageTransformation {
    sealed class Crop : ImageTransformation() {
        class Circle(private val borderColor: Int = 0, private val borderWidth: Int = 0) : Crop() {
            fun borderColor(): Int = borderColor
            fun borderWidth(): Int = borderWidth
        }

        class RoundedCorners(private val cornerRadius: Int) : Crop() {
            fun cornerRadius(): Int = cornerRadius
        }
    }
}
