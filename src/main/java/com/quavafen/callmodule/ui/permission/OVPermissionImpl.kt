package com.quavafen.callmodule.ui.permission

import android.app.Activity
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentTransaction
import com.blankj.utilcode.util.Utils
import com.fenberen.ringshow.accessibilitysuper.permissionfix.PermissionChecker
import com.quavafen.callmodule.player.XPlayer
import com.quavafen.callmodule.ui.dialog.PermissionDisagreeTipsDialog
import com.quavafen.callmodule.util.RomChecker
import com.quavafen.callmodule.util.SystemUtil
import com.quavafen.callmodule.util.ToastUtil
import com.quavafen.template.StringDecoder
import com.test.rommatch.util.PermissionNavigator
import unnamed.DeviceRomChecker
import unnamed.RomNameProvider

/**
 * OV客户端权限处理实现
 * 先申请运行时权限与特殊权限，最后请求设为默认拨号应用
 */
class OVPermissionImpl(val source: String = "") : PermissionProvider {
    private var permissionFragment: SpecialPermissionFragment? = null
    
    // 特殊机型列表
    private val specialModels = arrayListOf(
        StringDecoder.decode(""),
        StringDecoder.decode("")
    )

    override fun requestPermissions(activity: FragmentActivity, callback: (Boolean) -> Unit) {
        val permissionGroups = getPermissionGroups()
        val requiredPermissions = getRequiredPermissions()
        
        // 1. 检查是否已有所有权限
        if (allPermissionsGranted(activity, permissionGroups)) {
            // 2. 权限已齐全，接着申请特殊权限，最后请求拨号权限
            handleSpecialRequest(activity, callback)
            return
        }

        // 3. 权限不全，走引导流程
        val permissionFlow = PermissionFlow()
        permissionFlow.setListener(object : PermissionFlow.PermissionFlowListener {
            override fun onPermissionComplete() {
                // 权限获取完整的回调，同样接着申请特殊权限
                handleSpecialRequest(activity, callback)
            }

            override fun onPermissionSkipped() {
                // 跳过权限的回调也继续申请特殊权限
                handleSpecialRequest(activity, callback)
            }

            override fun onPermissionDenied(permissions: MutableList<String>?) {
                // 权限拒绝的回调也继续申请特殊权限
                handleSpecialRequest(activity, callback)
            }
        })

        permissionFlow.start(activity, permissionGroups, requiredPermissions, source)
    }

    /**
     * 检查所有权限是否已授权
     */
    private fun allPermissionsGranted(activity: Activity, permissions: ArrayList<List<String>>): Boolean {
        permissions.forEach { permissionGroup ->
            permissionGroup.forEach { permission ->
                if (PackageManager.PERMISSION_DENIED == ContextCompat.checkSelfPermission(activity, permission)) {
                    return false
                }
            }
        }
        return true
    }

    /**
     * 特定 ROM 直接失败并提示，否则走特殊权限弹窗流程
     */
    private fun handleSpecialRequest(activity: FragmentActivity, callback: (Boolean) -> Unit) {
        if (DeviceRomChecker.isTargetRom()) {
            callback(false)
            ToastUtil.show(getRationaleText())
        } else {
            showSpecialPermissionDialog(activity, callback)
        }
    }

    /**
     * 显示特殊权限请求弹窗
     */
    private fun showSpecialPermissionDialog(activity: FragmentActivity, callback: (Boolean) -> Unit) {
        // 检查是否已经有特殊权限
        if (hasSpecialPermissions(activity)) {
            requestPermissionsFlow(activity, callback)
            return
        }

        OVSpecialPermissionDialog.show(activity.supportFragmentManager, source, object : OVSpecialPermissionDialog.PermissionCallback{
            override fun onGranted() {
                requestPermissionsFlow(activity, callback)
            }

            override fun onDenied() {
                requestPermissionsFlow(activity, callback)
            }
        })
    }

    private fun requestSpecialPermissionAgain(activity: FragmentActivity, call: (Boolean) -> Unit){
        if (!PermissionChecker.isFlowPermissionGranted(activity) &&
            !PermissionChecker.isSystemSettingPermissionGranted(activity)
        ) {
            showSpecialPermissionDialog(activity, call)
        } else{
            val fragment = SpecialPermissionFragment()
            fragment.setResultListener { requestCode, resultCode, data ->
                when(requestCode){
                    1 -> requestPermissionsFlow(activity, call)
                    31 -> requestPermissionsFlow(activity, call)
                }
            }
            val transaction: FragmentTransaction = activity.supportFragmentManager.beginTransaction()
            transaction.add(fragment, SpecialPermissionFragment::class.java.simpleName)
            transaction.commitNowAllowingStateLoss()
            permissionFragment = fragment
            if(!PermissionChecker.isFlowPermissionGranted(activity)){
                playFlowGuide()
            } else if(!PermissionChecker.isSystemSettingPermissionGranted(activity)){
                playSystemSettingGuide()
            }
        }
    }

    /**
     * 检查是否已有特殊权限
     */
    private fun hasSpecialPermissions(activity: FragmentActivity): Boolean {
        return PermissionChecker.isFlowPermissionGranted(activity) &&
               PermissionChecker.isSystemSettingPermissionGranted(activity)
    }

    /**
     * 特殊权限已开启时检查其余权限，全部授权后请求拨号权限；
     * 否则按情况提示失败、弹出引导或再次申请特殊权限
     */
    private fun requestPermissionsFlow(activity: FragmentActivity, callback: (Boolean) -> Unit) {
        val permissionGroups = getPermissionGroups()

        if (hasSpecialPermissions(activity)) {
            // 检查其他权限是否已授权
            if (allPermissionsGranted(activity, permissionGroups)) {
                // 权限已齐全，请求拨号权限
                requestDefaultCallRole(activity, callback)
            } else {
                // 1. 检查所有单权限是否被拒绝，如果有，则不请求拨号权限，显示提示
                val deniedPerm = permissionGroups.find { PermissionFlow.hasDeniedPermission(it) }
                if (deniedPerm != null) {
                    callback(false)
                    ToastUtil.show(getRationaleText())
                    return
                }

                // 2. 特定 ROM 或 ROM 名称匹配时不弹窗，直接失败
                val romNameMatched = RomNameProvider.getRomName(Utils.getApp()) == StringDecoder.decode("")
                if (!DeviceRomChecker.isTargetRom() && !romNameMatched) {
                    // 3. 非以上情况，弹出 PermissionDisagreeTipsDialog
                    val disagreeDialog = PermissionDisagreeTipsDialog(activity)
                    val binding = disagreeDialog.getBinding()
                    binding.btnContinue.setOnClickListener {
                        disagreeDialog.dismiss()
                        // 点击后重新走权限引导流程
                        val permissionFlow = PermissionFlow()
                        permissionFlow.setListener(object : PermissionFlow.PermissionFlowListener {
                            override fun onPermissionComplete() {
                                requestDefaultCallRole(activity, callback)
                            }
                            override fun onPermissionSkipped() {
                                callback(false)
                            }
                            override fun onPermissionDenied(permissions: MutableList<String>?) {
                                callback(false)
                            }
                        })
                        permissionFlow.start(activity, getPermissionGroups(), getRequiredPermissions(), source)
                    }
                    return
                }
                if (romNameMatched) {
                    ToastUtil.show(getRationaleText())
                }
                callback(false)
            }
        } else {
            // 特殊权限未开启：仅特定 ROM 再次弹窗申请
            if (!DeviceRomChecker.isTargetRom()) {
                callback(false)
                return
            }
            PermissionRequestAgainDialog.show(activity, false) { ok ->
                if (ok) {
                    requestSpecialPermissionAgain(activity, callback)
                } else {
                    callback(false)
                }
            }
        }
    }

    /**
     * 请求设为默认拨号应用，仅 Android 12 及以上或特殊机型需要
     */
    private fun requestDefaultCallRole(activity: FragmentActivity, callback: (Boolean) -> Unit) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S || isSpecialModel()) {
            // 设置为默认拨打角色
            if (SystemUtil.isDefaultDialer(activity)) {
                callback(true)
            } else {
                // 未设置为默认拨打角色，弹出设置对话框
                permissionFragment = SpecialPermissionFragment.newInstance(activity.supportFragmentManager, true) { requestCode, resultCode, data ->
                        when (requestCode) {
                            2345 -> {
                                // 移除fragment
                                removeSpecialFragment(activity)
                                val isDefault = SystemUtil.isDefaultDialer(activity)
                                if (!isDefault) {
                                    ToastUtil.show(StringDecoder.decode(""))
                                }
                                callback(isDefault)
                            }
                        }
                    }
            }
        } else {
            callback(true)
        }
    }

    /**
     * 移除特殊权限fragment
     */
    private fun removeSpecialFragment(activity: FragmentActivity){
        val transaction: FragmentTransaction = activity.supportFragmentManager.beginTransaction()
        permissionFragment?.let {
            transaction.remove(it)
            transaction.commitNowAllowingStateLoss()
        }
    }

    private fun getRationaleText(): String {
        return StringDecoder.decode("")
    }

    /**
     * 是否为特殊机型：ROM 匹配且机型在特殊机型列表中
     */
    private fun isSpecialModel(): Boolean {
        return DeviceRomChecker.isTargetRom() && specialModels.contains(Build.MODEL)
    }

    /**
     * 播放引导并跳转到对应权限设置页
     */
    private fun playFlowGuide() {
        if (RomChecker.isOppoRom()) {
            XPlayer.play(Utils.getApp(), com.quavafen.callmodule.R.raw.guide_permission_flow_oppo)
        } else {
            XPlayer.play(Utils.getApp(), com.quavafen.callmodule.R.raw.guide_permission_flow)
        }
        PermissionNavigator.getInstance().openPermissionSetting(permissionFragment, 1, 1)
    }

    /**
     * 播放系统设置引导并跳转到对应权限设置页
     */
    private fun playSystemSettingGuide() {
        XPlayer.play(Utils.getApp(), com.quavafen.callmodule.R.raw.guide_permission_system_setting)
        PermissionNavigator.getInstance().openPermissionSetting(permissionFragment, 31, 31)
    }

    private fun getPermissionGroups() : ArrayList<List<String>>{
        return arrayListOf(
            listOf(
                StringDecoder.decode(""),
                StringDecoder.decode("")
            )
        )
    }

    private fun getRequiredPermissions() : ArrayList<String>{
        return arrayListOf(
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode("")
        )
    }
}
