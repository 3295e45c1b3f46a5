package app.base.network.api

/** The app's server: its base URL is a setting (system property appserver.url), by default this machine's port 8765. */
object Utils {
    @JvmStatic
    fun baseUrl(): String = System.getProperty("appserver.url", "http://127.0.0.1:8765")

    /** The full URL of an API path on the app's server. */
    @JvmStatic
    fun buildUrl(path: String): String = baseUrl() + path
}
