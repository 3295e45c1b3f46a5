package com.quavafen.theme.shortcut.core

interface RequestLauncher {
    fun launch()
}
