package com.test.rommatch.dialog

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.quavafen.callmodule.ui.dialog.BaseDialog
import com.test.rommatch.R
import com.test.rommatch.util.RomStatsReporter

/**
 * Asks the user who leaves a permission page with permissions still off to open them after all:
 * "open" runs the given step, "give up" and the close mark only close it.
 */
open class PermissionRetainDialog : BaseDialog {

    private var openAction: Runnable? = null

    private var pageName = ""

    constructor() : super()

    constructor(activity: FragmentActivity?) : super(activity)

    companion object {
        @JvmStatic
        fun show(activity: FragmentActivity?, runnable: Runnable?) {
            PermissionRetainDialog(activity).apply { openAction = runnable }.show()
        }
    }

    fun setPageName(name: String) {
        pageName = name
    }

    override fun getLayoutId(): Int = R.layout.dialog_permission_retain

    override fun initView(view: View?) {
        RomStatsReporter.reportShow(pageName, "")
        addClickListener(R.id.open)
        addClickListener(R.id.giveup)
        addClickListener(R.id.close_iv)
    }

    override fun onViewClick(viewId: Int) {
        if (viewId == R.id.open) {
            openAction?.run()
        }
        dismiss()
    }
}
