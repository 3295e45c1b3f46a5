package com.quavafen.callmodule.ui.permission

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import com.fenberen.ringshow.accessibilitysuper.permissionfix.PermissionChecker
import com.quavafen.callmodule.R
import com.quavafen.callmodule.databinding.DialogOvSpecialPermissionBinding
import com.quavafen.callmodule.player.XPlayer
import com.quavafen.callmodule.ui.dialog.BaseFragmentDialog
import com.quavafen.callmodule.util.RomChecker
import com.quavafen.template.StringDecoder
import com.test.rommatch.util.PermissionNavigator
import com.test.rommatch.util.RomMatchUtil as PermissionRefresher
import com.test.rommatch.util.Utils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.DeviceRomChecker

class OVSpecialPermissionDialog(val source: String = "") :
    BaseFragmentDialog<DialogOvSpecialPermissionBinding>() {

    companion object {
        /**
         * 显示对话框
         */
        fun show(
            fragmentManager: FragmentManager,
            source: String,
            listener: PermissionCallback
        ): OVSpecialPermissionDialog {
            val dialog = OVSpecialPermissionDialog(source = source)
            dialog.listener = listener
            fragmentManager.beginTransaction()
                .add(dialog, StringDecoder.decode(""))
                .commitAllowingStateLoss()
            return dialog
        }
    }

    var listener: PermissionCallback? = null

    // 标记用户是否已主动点击权限按钮，是则跳过 autoJump 的自动跳转
    @Volatile
    private var settingClicked = false

    // autoJump 是否还未执行，true 表示可以执行，执行后置 false 防止重复跳转
    private var autoJumpPending = true

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): DialogOvSpecialPermissionBinding {
        return DialogOvSpecialPermissionBinding.inflate(inflater)
    }

    override fun setupDialog() {
        dialog?.setCancelable(isDismissable())
        dialog?.setCanceledOnTouchOutside(isDismissable())
        dialog?.setOnKeyListener { _: DialogInterface?, keyCode: Int, _: KeyEvent? ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                // 特殊机型允许返回键关闭对话框，其余机型拦截返回键
                if (DeviceRomChecker.isSpecialRom()) {
                    listener?.onDenied()
                    dismissAllowingStateLoss()
                    return@setOnKeyListener false
                }
                return@setOnKeyListener true
            }
            false
        }
    }

    override fun initData() {

    }

    /**
     * 判断权限是否已全部授权，是则回调 onGranted 并关闭对话框
     */
    private fun dismissIfGranted() {
        if (PermissionChecker.hasAccessibilityPermission(requireContext()) && PermissionChecker.hasOverlayPermission(
                requireContext()
            )
        ) {
            listener?.onGranted()
            dismissAllowingStateLoss()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        StringDecoder.decode("")
        StringDecoder.decode("") + requestCode + StringDecoder.decode(
            ""
        ) + resultCode + StringDecoder.decode("") + data?.extras
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                31 -> {
                    PermissionRefresher.refresh();
                    val hasOverlayPermission =
                        PermissionChecker.hasOverlayPermission(activity)
                    updateButtonStates()
                    dismissIfGranted()
                }

                1 -> {
                    PermissionRefresher.refresh();
                    val hasAccessibilityPermission =
                        PermissionChecker.hasAccessibilityPermission(activity)
                    updateButtonStates()
                    autoJump(true)
                    dismissIfGranted()
                }

                else -> {
                }
            }
        }
    }

    override fun onViewCreated(savedInstanceState: Bundle?) {
        if (!PermissionChecker.hasAccessibilityPermission(requireContext())
            && !PermissionChecker.hasOverlayPermission(requireContext())
            && !DeviceRomChecker.isSpecialRom()
        ) {
            playFlowGuide()
        } else {
            autoJump()
        }
        // init state
        updateButtonStates()
        binding.denyButton.setOnClickListener {
            listener?.onDenied()
            dismissAllowingStateLoss()
        }
        binding.flowButton.setOnClickListener {
            settingClicked = true
            playFlowGuide()
        }
        binding.settingButton.setOnClickListener {
            settingClicked = true
            showSystemSettingGuide()
        }
    }

    /**
     * 根据权限状态更新两个按钮的显隐及可点击状态。
     * 已授权的按钮禁用并降低透明度，未授权的按钮保持可点击状态。
     */
    private fun updateButtonStates() {
        // settingButton: 悬浮窗面板
        if (PermissionChecker.hasOverlayPermission(requireContext())) {
            binding.settingButton.isEnabled = false
            binding.settingTitle.alpha = 0.6f
            binding.settingIcon.alpha = 0.6f
            binding.settingPending.visibility = View.INVISIBLE
            binding.settingDone.visibility = View.VISIBLE
        } else {
            binding.settingButton.isEnabled = true
            binding.settingTitle.alpha = 1f
            binding.settingIcon.alpha = 1f
            binding.settingPending.visibility = View.VISIBLE
            binding.settingDone.visibility = View.INVISIBLE
        }

        // flowButton: 读取无障碍设置
        if (PermissionChecker.hasAccessibilityPermission(requireContext())) {
            binding.flowButton.isEnabled = false
            binding.flowTitle.alpha = 0.6f
            binding.flowIcon.alpha = 0.6f
            binding.flowPending.visibility = View.INVISIBLE
            binding.flowDone.visibility = View.VISIBLE
        } else {
            binding.flowButton.isEnabled = true
            binding.flowTitle.alpha = 1f
            binding.flowIcon.alpha = 1f
            binding.flowPending.visibility = View.VISIBLE
            binding.flowDone.visibility = View.INVISIBLE
        }
    }

    /**
     * 播放引导（oppo 机型使用单独的资源），并跳转到无障碍权限设置页
     */
    private fun playFlowGuide() {
        val app = Utils.getApplication()
        if (RomChecker.isOppoRom()) {
            XPlayer.play(app, R.raw.guide_permission_flow_oppo)
        } else {
            XPlayer.play(app, R.raw.guide_permission_flow)
        }
        PermissionNavigator.getInstance().launch(this, 1, 1)
    }

    /**
     * 播放系统设置引导，并跳转到悬浮窗权限设置页
     */
    private fun showSystemSettingGuide() {
        val app = Utils.getApplication()
        XPlayer.play(app, R.raw.guide_permission_system_setting)
        PermissionNavigator.getInstance().launch(this, 31, 31)
    }

    /**
     * 非特殊机型，如果5秒之后没有操作，则自动跳转到尚未授权的权限设置页。
     * 只执行一次。
     */
    private fun autoJump(isSettingBack: Boolean = false) {
        // 1. 仅处理非特殊机型
        if (DeviceRomChecker.isSpecialRom()) return

        // 2. 防止重复执行
        if (!autoJumpPending) return
        autoJumpPending = false

        lifecycleScope.launch(Dispatchers.IO) {
            // 3. 等待 5s 时间
            delay(5000L)
            // 4. 跳转
            withContext(Dispatchers.Main) {
                if (settingClicked) return@withContext
                if (!PermissionChecker.hasAccessibilityPermission(requireContext())) {
                    if (isSettingBack) {
                        showSystemSettingGuide()
                    } else {
                        playFlowGuide()
                    }
                } else if (!PermissionChecker.hasOverlayPermission(requireContext())) {
                    showSystemSettingGuide()
                }
            }
        }
    }

    interface PermissionCallback {
        fun onGranted()
        fun onDenied()
    }
}
