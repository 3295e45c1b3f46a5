package com.quavafen.callmodule.ui.permission

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.quavafen.callmodule.R
import com.quavafen.callmodule.util.putArgs
import com.quavafen.template.StringDecoder
import com.test.rommatch.dialog.PermissionRetainDialog

/**
 * 再次引导申请权限的弹窗
 */
class PermissionRequestAgainDialog(activity: FragmentActivity) : PermissionRetainDialog(activity) {
    var listener: ((Boolean) -> Unit)? = null

    /** 为 true 时替换弹窗中 TextView 的文案 */
    private val argumentFlag by lazy(LazyThreadSafetyMode.NONE) {
        arguments?.get(StringDecoder.decode("")) as? Boolean ?: false
    }

    companion object {
        /** 显示再次引导申请权限的弹窗 */
        fun show(activity: FragmentActivity, flag: Boolean, reqAgain: (flag: Boolean) -> Unit): PermissionRequestAgainDialog =
                newInstance(activity, flag, reqAgain).apply { show() }

        /** 创建再次引导申请权限的弹窗 */
        fun newInstance(
                activity: FragmentActivity,
                flag: Boolean,
                listener: (flag: Boolean) -> Unit
        ): PermissionRequestAgainDialog {
            return PermissionRequestAgainDialog(activity).apply {
                this.listener = listener
                setCancelable(false)

                putArgs(
                        StringDecoder.decode("") to flag
                )

                setPageName(
                        StringDecoder.decode("")
                )
            }
        }
    }

    override fun initView(view: View?) {
        super.initView(view)

        if (argumentFlag && view?.let { it as? ViewGroup } != null) {
            val vg = view as ViewGroup
            val childCount = vg.childCount
            for (i in 0 until childCount) {
                val child = vg.getChildAt(i)
                val textView = child as? TextView
                textView?.text = StringDecoder.decode("")
            }
        }
    }

    override fun onViewClick(viewId: Int) {
        when (viewId) {
            R.id.giveup,
            R.id.close_iv -> {
                listener?.invoke(
                        false
                )
                dismiss()
            }
            R.id.open -> {
                listener?.invoke(
                        true
                )
                dismiss()
            }
        }
    }
}
