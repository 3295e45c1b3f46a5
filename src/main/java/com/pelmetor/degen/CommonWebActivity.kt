/*
 * Shows one web page, taken from the intent's "url" extra, in the layout's WebView, passes the
 * activity's pause and resume on to that view, and detaches and destroys it when the activity is
 * destroyed.
 */
package com.pelmetor.degen

import android.os.Bundle
import android.view.ViewGroup
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity

class CommonWebActivity : AppCompatActivity() {
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.setContentView(R.layout.activity_web)
        val web = this.findViewById<WebView>(R.id.web)
        WebViewHelper.setup(this, web, false)
        // If the extra is missing, url becomes an empty string, so loadUrl always gets a non-null
        // value.
        var url = this.intent.getStringExtra("url")
        if (url == null) {
            url = ""
        }
        if (web != null) {
            web.loadUrl(url)
        }
    }

    public override fun onPause() {
        super.onPause()
        findViewById<WebView>(R.id.web)!!.onPause()
    }

    public override fun onResume() {
        super.onResume()
        findViewById<WebView>(R.id.web)!!.onResume()
    }

    public override fun onDestroy() {
        super.onDestroy()
        // The view is taken off its parent and emptied before destroy() is called on it.
        val frameLayout = this.findViewById<WebView>(R.id.web)!!
        (frameLayout.getParent() as ViewGroup).removeView(frameLayout)
        frameLayout.removeAllViews()
        frameLayout.destroy()
    }

    public override fun finish() {
        super.finish()
    }
}
