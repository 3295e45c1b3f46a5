package com.quavafen.template.application

/**
 * The hook for modules that start two seconds after launch, off the startup path. No module of
 * this build is named for it, so it starts none yet.
 */
object DelayedInitializer {
    @JvmStatic
    fun init() {
    }
}
