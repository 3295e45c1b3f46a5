package app.main.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.fragment.app.Fragment
import com.pelmetor.degen.WebViewHelper

/** A Home page: loads its url in a WebView. The url is kept in the arguments, so a recreated page loads it again. */
class WebFragment() : Fragment() {

    constructor(url: String) : this() {
        arguments = Bundle().apply { putString(ARG_URL, url) }
    }

    private var webView: WebView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val web = WebView(inflater.context)
        WebViewHelper.setup(inflater.context, web, false)
        web.loadUrl(arguments?.getString(ARG_URL) ?: "")
        webView = web
        return web
    }

    override fun onResume() {
        super.onResume()
        webView?.onResume()
    }

    override fun onPause() {
        super.onPause()
        webView?.onPause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        webView?.destroy()
        webView = null
    }

    companion object {
        private const val ARG_URL = "url"
    }
}
