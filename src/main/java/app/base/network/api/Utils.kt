package app.base.network.api

import appserver.AppServer

/** Builds the full URL of an API path on the app's server, whose base URL is a setting (system property appserver.url). */
object Utils {
    @JvmStatic
    fun buildUrl(path: String): String = AppServer.baseUrl() + path
}
