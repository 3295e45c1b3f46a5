package com.quavafen.callmodule.ui.permission

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.fragment.app.DialogFragment
import com.quavafen.callmodule.R
import com.quavafen.template.StringDecoder

/**
 * 权限tips弹窗
 */
class PermissionTipsDialog : DialogFragment() {
    private val message by lazy(LazyThreadSafetyMode.NONE) {
        arguments?.get(StringDecoder.decode("")) as? String ?: ""
    }
    private var toastView: TextView? = null

    /**
     * 修改tips文案
     */
    fun setToastText(txt: String) {
        toastView?.text = HtmlCompat.fromHtml(
                txt,
                HtmlCompat.FROM_HTML_MODE_LEGACY
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.DialogFullScreen)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_permission_request, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toastView =
                requireView().findViewById<TextView>(R.id.tv_permission_toast)
        toastView?.text = HtmlCompat.fromHtml(
                message,
                HtmlCompat.FROM_HTML_MODE_LEGACY
        )
    }
}
