package com.quavafen.callmodule.ui.dialog

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.fenberen.ringshow.accessibilitysuper.permissionfix.PermissionChecker
import com.quavafen.template.StringDecoder
import com.test.rommatch.R
import com.test.rommatch.adapters.PermissionListAdapter
import com.test.rommatch.dialog.PermissionRetainDialog
import com.test.rommatch.entity.AutoPermission
import com.test.rommatch.util.AutoPermissionHelper
import com.test.rommatch.util.PermissionFixState
import com.test.rommatch.util.PermissionNavigator
import com.test.rommatch.util.RomStatsReporter
import com.xm.ark.base.common.EventBusUtil
import unnamed.DeviceRomChecker
import unnamed.PermissionRepairHelper

class PermissionTipsDialog: BaseDialog {

    companion object {
        init {
            TextUtils.equals(StringDecoder.decode(""), DeviceRomChecker.getRomName())
        }
        //默认的dialog类型
        val defaultType = 0

        fun show(activity: FragmentActivity?, runnable: Runnable?) {
            PermissionRetainDialog.show(activity, runnable)
            RomStatsReporter.reportStep(StringDecoder.decode(""), 15)
        }
    }


    private var adapter: PermissionListAdapter?=null
    //修复所需权限列表
    private var permissions: ArrayList<AutoPermission> = AutoPermissionHelper.getPermissionList()
    //修复所需权限指针
    private var autoPermission: AutoPermission?=null
    //修复所需权限帮助类
    private var repairHelper: PermissionRepairHelper?=null


    //关闭权限弹窗回调
    private var dismissCallback: Runnable?=null

    private var alertDialog: AlertDialog? = null

    constructor(): super()

    constructor(activity: FragmentActivity?): super(activity)


    /**
     * 上报统计事件
     */
    private fun reportEvent(s: String) {
        RomStatsReporter.reportEvent(StringDecoder.decode(""), 2 , s)
    }

    private fun runCallbackAndDismiss() {
        dismissCallback?.run()
        dismiss()
    }

    fun bindDismissCallback(callback: Runnable?) {
        dismissCallback = callback
    }

    override fun getLayoutId():Int {
        return R.layout.dialog_permissiontps
    }


    override fun initView(view: View?) {
        if (view == null) return

        setDialogStyle(0)
        addClickListener(R.id.dialog_permissiontps_close)
        view.findViewById<RecyclerView>(R.id.dialog_permissiontps_top_list).run {
            val layoutManager= LinearLayoutManager(activity)
            layoutManager.setAutoMeasureEnabled(true)
            layoutManager.orientation = LinearLayoutManager.VERTICAL
            this.layoutManager = layoutManager
            this.setHasFixedSize(true)
            permissions = PermissionChecker.sortPermissions(permissions)
            this@PermissionTipsDialog.adapter = PermissionListAdapter(permissions, false)
            this.adapter = this@PermissionTipsDialog.adapter
        }
        addClickListener(R.id.dialog_permissiontps_repair)

    }

    override fun onViewClick(i: Int) {
        if (i==R.id.dialog_permissiontps_close){
            dismiss()
            EventBusUtil.setEvent(20)
        }
        if (i==R.id.dialog_permissiontps_repair){
            reportEvent(StringDecoder.decode(""))
            repairHelper?.run {
                if (!repairNext(permissions)) {
                    runCallbackAndDismiss()
                }
            }
        }
    }

    override fun dismiss() {
        EventBusUtil.setEvent(1)
        reportEvent(StringDecoder.decode(""))
        super.dismiss()
    }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        PermissionFixState.clear()
        super.onDestroy()
    }

    override fun onResume() {
        PermissionNavigator.setActive(true)
        if (repairHelper==null) {
            repairHelper = PermissionRepairHelper(adapter, this@PermissionTipsDialog, Runnable {

                runCallbackAndDismiss()

            })
        }
        setSize(SizeUtils.dp2px(305F), ViewGroup.LayoutParams.WRAP_CONTENT)
        repairHelper?.checkStatus(permissions, Runnable {
        })
        repairHelper?.updateList(permissions)
        super.onResume()
    }
}
