package com.quavafen.callmodule.simple.base

interface Visibility {
    fun isShown():Boolean

    fun onVisible() {

    }

    fun onShow() {

    }

    fun onInvisible() {

    }

    fun onHide() {

    }
}
