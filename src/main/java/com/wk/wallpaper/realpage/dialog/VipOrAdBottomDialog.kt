package com.wk.wallpaper.realpage.dialog

import android.app.Activity
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import com.wk.wallpaper.R
import unnamed.AdConfirmCallback
import unnamed.PageEventTracker

/**
 * The sheet in front of a members' feature for a user who is not one: become a member (onOtherAction) or
 * watch a rewarded ad (onConfirm) to use it once; closing it (onClose) does neither. [title] names it in the
 * statistics too.
 */
class VipOrAdBottomDialog(activity: Activity, private val title: String) : AppCompatDialog(activity) {
    private var content = ""
    private var description = ""
    private var callback: AdConfirmCallback? = null

    fun setContent(content: String) {
        this.content = content
    }

    fun setDescription(description: String) {
        this.description = description
    }

    fun setCallback(callback: AdConfirmCallback) {
        this.callback = callback
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.wall_dialog_vip_or_ad)
        window?.setGravity(Gravity.BOTTOM)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        findViewById<TextView>(R.id.wall_vip_ad_title)!!.text = title
        findViewById<TextView>(R.id.wall_vip_ad_content)!!.text = content
        findViewById<TextView>(R.id.wall_vip_ad_description)!!.apply {
            text = description
            visibility = if (description.isEmpty()) View.GONE else View.VISIBLE
        }
        click(R.id.wall_vip_ad_close) { callback?.onClose() }
        click(R.id.wall_vip_ad_vip) { callback?.onOtherAction() }
        click(R.id.wall_vip_ad_watch) { callback?.onConfirm() }
    }

    private fun click(id: Int, action: () -> Unit) {
        val button = findViewById<TextView>(id)!!
        button.setOnClickListener {
            PageEventTracker.trackDialogClick(title, button.text.toString())
            dismiss()
            action()
        }
    }
}
