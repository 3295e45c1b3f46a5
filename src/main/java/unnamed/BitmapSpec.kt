package unnamed

/** Size of a bitmap a widget view is drawn into, with the widget tag it is for. */
class BitmapSpec(val width: Int, val height: Int, val marker: Any?)
