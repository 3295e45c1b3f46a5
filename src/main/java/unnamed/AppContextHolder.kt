package unnamed

import android.app.Application

/** Holds the application from attachBaseContext on, for code that has no context of its own. */
class AppContextHolder private constructor() {
    lateinit var application: Application
        private set

    fun attach(application: Application) {
        this.application = application
    }

    companion object {
        @JvmStatic
        val instance = AppContextHolder()
    }
}
