package com.quavafen.wallpaper.realpage.callshow

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDialog
import com.blankj.utilcode.util.IntentUtils
import com.permissionx.guolindev.PermissionX
import com.quavafen.callmodule.util.PermissionHelper
import com.quavafen.template.StringDecoder
import com.quavafen.wallpaper.R
import com.quavafen.wallpaper.databinding.DialogCallshowPermissionCheckBinding
import com.wk.wallpaper.realpage.dialog.NormalDialog
import com.tools.base.utils.RomUtils
import com.tools.base.utils.StatUtils
import com.obraren.tool.base.ext.applyBackground as applyViewStyle
import unnamed.SpHelper as SpUtils
import unnamed.DialogActionListener
import unnamed.PermissionCallback

/**
 * 来电秀权限检测弹窗
 */
class CallshowPermissionCheckDialog(context: Context) : AppCompatDialog(context) {

    private var closeListener: CallshowPermissionCheckDialog.OnCloseListener? = null
    private var nextButton: TextView? = null
    private var phoneStateView: TextView? = null
    private var notificationStateView: TextView? = null
    private var floatStateView: TextView? = null
    private var systemStateView: TextView? = null
    private var autoStartStateView: TextView? = null

    private var pendingAction = 0 // 记录最近点击的设置项，返回时用于打点

    init {

        val window = window
        window!!.decorView.setPadding(0, 0, 0, 0)

        val layoutParams = window.attributes
        layoutParams.gravity = Gravity.BOTTOM
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT
        window.setWindowAnimations(R.style.bottomShow)  //添加动画
        window.setBackgroundDrawableResource(android.R.color.transparent) //去除默认背景
        window.attributes = layoutParams

        // 去除标题栏
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)

        val binding = DialogCallshowPermissionCheckBinding.inflate(LayoutInflater.from(context), null, false)

        setContentView(binding.root)

        findViewById<View>(R.id.iv_close1)!!.setOnClickListener {
            StatUtils.onEvent(StringDecoder.decode(""),
            StringDecoder.decode(""))
            dismiss()
        }
        findViewById<View>(R.id.iv_close)!!.setOnClickListener {
            StatUtils.onEvent(StringDecoder.decode(""),
                StringDecoder.decode(""))
            dismiss()
        }

        nextButton = findViewById(R.id.next)
        phoneStateView = findViewById(R.id.tv_phone_state)
        notificationStateView = findViewById(R.id.tv_notification_state)
        floatStateView = findViewById(R.id.tv_float_state)
        systemStateView = findViewById(R.id.tv_system_state)
        autoStartStateView = findViewById(R.id.tv_auto_start_state)

        nextButton!!.setOnClickListener {
            if (closeListener != null) {
                dismiss()
                StatUtils.onEvent(StringDecoder.decode(""),
                StringDecoder.decode(""))
                closeListener!!.onClose()
            }
        }

        // 根据权限状态更新 UI
        updateStateView(PermissionHelper.isFloatWindowEnabled(context), floatStateView)
        updateStateView(PermissionHelper.isSystemStateEnabled(context), systemStateView)
        updateStateView(PermissionHelper.isPhoneStateGranted(context), phoneStateView)
        updateStateView(PermissionHelper.isNotificationEnabled(context), notificationStateView)

        // 定义需要申请的权限列表
        val permissions = listOf(
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode("")
        )

        // 检查所有权限是否已授予
        fun areAllPermissionsGranted(): Boolean {
            return permissions.all { permission ->
                PermissionX.isGranted(context, permission)
            }
        }

        binding.requestButton.setOnClickListener {

            if (areAllPermissionsGranted()) {
                return@setOnClickListener
            }

            // 检查是否已经获得权限，如果没有，且用户从未拒绝过权限，则直接弹出系统权限申请；如果用户拒绝过一次，则弹出引导弹窗
            if (!PermissionHelper.arePermissionsGranted(context, permissions) && !SpUtils.getBoolean(StringDecoder.decode(""), false)) {
                StatUtils.onEvent(StringDecoder.decode(""), StringDecoder.decode(""))
                // 使用 PermissionX 请求所有权限
                PermissionX.init(context as AppCompatActivity)
                    .permissions(
                        StringDecoder.decode(""),
                        StringDecoder.decode(""),
                        StringDecoder.decode(""),
                        StringDecoder.decode(""),
                        StringDecoder.decode("")
                    )
                    .request(object : PermissionCallback {
                        override fun onResult(
                            allGranted: Boolean,
                            grantedList: List<String>,
                            deniedList: List<String>
                        ) {
                            if (allGranted) {
                                StatUtils.onEvent(StringDecoder.decode(""), StringDecoder.decode(""))
                            } else {
                                StatUtils.onEvent(StringDecoder.decode(""), StringDecoder.decode(""))

                                // 用户拒绝了权限，保存标记
                                SpUtils.putBoolean(StringDecoder.decode(""), true)
                            }
                            // 更新 UI 状态
                            updateStateView(PermissionHelper.isPhoneStateGranted(context), binding.phoneStateView)
                        }
                    })
            } else {
                val dialog = NormalDialog(context, StringDecoder.decode("")).apply {
                    if (!(RomUtils.isMiui() || RomUtils.isHuawei())) {
                        setIconRes(R.drawable.bg_dialog_no_permission)
                    }

                    setMessage(StringDecoder.decode(""))
                    setTitle(StringDecoder.decode(""))
                    setPositiveText(StringDecoder.decode(""))
                    setCallback(object : DialogActionListener {
                        override fun onPositive() {
                            StatUtils.onEvent(StringDecoder.decode(""), StringDecoder.decode(""))
                            context.startActivity(IntentUtils.getLaunchAppDetailsSettingsIntent(context.packageName))
                        }

                        override fun onNegative() {
                        }

                        override fun onNeutral() {
                        }
                    })
                    show()
                }
            }
        }

        binding.settingsButton.setOnClickListener {
            StatUtils.onEvent(StringDecoder.decode(""), StringDecoder.decode(""))
            PermissionHelper.openFloatWindowSettings(context)
        }

        binding.floatWindowButton.setOnClickListener {
            StatUtils.onEvent(StringDecoder.decode(""), StringDecoder.decode(""))
            if (PermissionHelper.isNotificationEnabled(context)) {
                return@setOnClickListener
            }
            PermissionHelper.openNotificationSettings(context)
            pendingAction = 1
        }

        binding.systemSettingButton.setOnClickListener {
            StatUtils.onEvent(StringDecoder.decode(""), StringDecoder.decode(""))
            PermissionHelper.openSystemSettings(context)
            pendingAction = 2
        }

        binding.autoStartButton.setOnClickListener {
            StatUtils.onEvent(StringDecoder.decode(""), StringDecoder.decode(""))
            PermissionHelper.openAutoStartSettings(context)
            pendingAction = 3
        }
    }

    /**
     * 根据启用状态更新按钮 UI
     */
    private fun updateStateView(enabled: Boolean, stateView: TextView?) {
        if (enabled) {
            stateView?.text = StringDecoder.decode("");
            stateView?.setTextColor(Color.parseColor(StringDecoder.decode("")));
            stateView?.applyViewStyle(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""))

        } else {
            stateView?.text = StringDecoder.decode("");
            stateView?.setTextColor(Color.parseColor(StringDecoder.decode("")));
            stateView?.applyViewStyle(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""))
        }
    }

    /**
     * 设置关闭监听
     */
    fun setCloseListener(closeListener: OnCloseListener?): CallshowPermissionCheckDialog {
        this.closeListener = closeListener
        return this
    }

    /**
     * 关闭监听
     */
    interface OnCloseListener {

        /**
         * 关闭
         */
        fun onClose()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            val notificationEnabled = PermissionHelper.isNotificationEnabled(context)
            val systemEnabled = PermissionHelper.isSystemStateEnabled(context)
            updateStateView(PermissionHelper.isFloatWindowEnabled(context), floatStateView)
            updateStateView(systemEnabled, systemStateView)
            updateStateView(PermissionHelper.isPhoneStateGranted(context), phoneStateView)
            updateStateView(notificationEnabled, notificationStateView)

            // 根据 pendingAction 打点
            when (pendingAction) {
                1 -> {
                    if (notificationEnabled) {
                        StatUtils.onEvent(StringDecoder.decode(""), StringDecoder.decode(""))
                    } else {
                        StatUtils.onEvent(StringDecoder.decode(""), StringDecoder.decode(""))
                    }
                }
                2 -> {
                    if (notificationEnabled) {
                        StatUtils.onEvent(StringDecoder.decode(""), StringDecoder.decode(""))
                    } else {
                        StatUtils.onEvent(StringDecoder.decode(""), StringDecoder.decode(""))
                    }
                }
                3 -> {
                    if (notificationEnabled) {
                        StatUtils.onEvent(StringDecoder.decode(""), StringDecoder.decode(""))
                    } else {
                        StatUtils.onEvent(StringDecoder.decode(""), StringDecoder.decode(""))
                    }
                }
            }

        }
    }

    override fun show() {
        super.show()

        StatUtils.onPageShow(StringDecoder.decode(""))
    }
}
