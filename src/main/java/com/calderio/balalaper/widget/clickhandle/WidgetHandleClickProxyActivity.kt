package com.calderio.balalaper.widget.clickhandle

import android.app.Activity
import android.os.Bundle
import com.calderio.balalaper.widget.PaperWidgetService

/** Invisible activity a widget tap opens; it hands the click to PaperWidgetService and closes. */
class WidgetHandleClickProxyActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        startService(intent.setClass(this, PaperWidgetService::class.java))
        finish()
    }
}
