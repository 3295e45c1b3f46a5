package unnamed

/** EventBus event: the shown wallpaper feed scrolls back to its top. */
class ScrollToTopEvent
