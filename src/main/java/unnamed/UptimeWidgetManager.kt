package unnamed

/** Widgets kept up to date in real time; unbinding drops the widget's live holder. */
object UptimeWidgetManager {
    @JvmStatic
    fun unbind(widgetId: String) = WidgetHolderCache.INSTANCE.remove(widgetId)
}
