package com.pelmetor.degen

import android.content.Context
import android.webkit.WebView
import android.webkit.WebViewClient

/** Sets up a WebView for the app's pages: scripts and DOM storage on, links open in the same view. */
object WebViewHelper {
    @JvmStatic
    fun setup(context: Context, webView: WebView, supportZoom: Boolean) {
        val settings = webView.settings
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        settings.setSupportZoom(supportZoom)
        settings.builtInZoomControls = supportZoom
        settings.displayZoomControls = false
        webView.webViewClient = WebViewClient()
    }
}
