package com.quavafen.template.application

import android.app.Application

/** A process other than the main one (the SDK's and the services' processes): it starts none of the main process's modules. */
class SubProcessHelper(application: Application) : ProcessHelper(application) {
    override fun start() {
    }
}
