package com.quavafen.theme.shortcut.core

import android.content.Context
import com.quavafen.theme.shortcut.setting.AllRequest

class DefaultExecutor(val appContext: Context) : RequestLauncher {
    override fun launch() {
        AllRequest(appContext).start()
    }
}
