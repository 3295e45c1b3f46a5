package com.quavafen.template.application

import android.app.Application

/** What one process of the app starts; YourApplication picks the main or the sub-process helper by process name. */
abstract class ProcessHelper(protected val application: Application) {
    abstract fun start()
}
