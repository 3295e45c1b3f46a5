package unnamed

/** A holder's result: root view id, refresh interval in ms and the filled RemoteViews. */
typealias RemoteViewsCallback<A, B, C> = (A, B, C?) -> Unit
