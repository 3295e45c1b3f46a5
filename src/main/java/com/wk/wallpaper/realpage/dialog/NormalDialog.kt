package com.wk.wallpaper.realpage.dialog

import android.content.Context
import android.os.Bundle
import android.text.Spanned
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import com.wk.wallpaper.R
import unnamed.AdConfirmCallback
import unnamed.PageEventTracker

/**
 * The wallpaper pages' two-button dialog: an optional top image, a title and two buttons. The first
 * button is the cancel one (setCancelText, setNegativeText, setFirstButtonText), the second the confirm one
 * (setConfirmText, setPositiveText, setSecondButtonText). [name] is the dialog's name in the statistics.
 */
class NormalDialog(context: Context, private val name: String) : AppCompatDialog(context) {
    private var title: CharSequence = ""
    private var message = ""
    private var first = "取消"
    private var second = "确定"
    private var topImage = 0
    private var cancelVisible = true
    private var callback: AdConfirmCallback? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.wall_dialog_normal)
        findViewById<TextView>(R.id.wall_dialog_title)!!.text = title
        findViewById<TextView>(R.id.wall_dialog_message)!!.apply {
            text = message
            visibility = if (message.isEmpty()) View.GONE else View.VISIBLE
        }
        findViewById<ImageView>(R.id.wall_dialog_image)!!.apply {
            if (topImage != 0) setImageResource(topImage) else visibility = View.GONE
        }
        findViewById<TextView>(R.id.wall_dialog_first)!!.apply {
            text = first
            visibility = if (cancelVisible) View.VISIBLE else View.GONE
            setOnClickListener { click(first) { callback?.onCancel(); callback?.onFirstButtonClick() } }
        }
        findViewById<TextView>(R.id.wall_dialog_second)!!.apply {
            text = second
            setOnClickListener { click(second) { callback?.onConfirm(); callback?.onSecondButtonClick() } }
        }
        setOnDismissListener { callback?.onDismiss() }
    }

    private fun click(button: String, action: () -> Unit) {
        PageEventTracker.trackDialogClick(name, button)
        dismiss()
        action()
    }

    fun setTitle(text: String) {
        title = text
    }

    fun setTitle(text: Spanned) {
        title = text
    }

    fun setMessage(text: String) {
        message = text
    }

    fun setTopImage(res: Int) {
        topImage = res
    }

    fun setIconRes(res: Int) = setTopImage(res)

    fun setOutsideCancelable(cancelable: Boolean) {
        setCanceledOnTouchOutside(cancelable)
    }

    fun setCancelVisible(visible: Boolean) {
        cancelVisible = visible
    }

    fun setCancelText(text: String) {
        first = text
    }

    fun setNegativeText(text: String) = setCancelText(text)

    fun setFirstButtonText(text: String) = setCancelText(text)

    fun setConfirmText(text: String) {
        second = text
    }

    fun setPositiveText(text: String) = setConfirmText(text)

    fun setSecondButtonText(text: String) = setConfirmText(text)

    fun setCallback(callback: AdConfirmCallback) {
        this.callback = callback
    }

    fun setButtonCallback(callback: AdConfirmCallback) = setCallback(callback)
}
