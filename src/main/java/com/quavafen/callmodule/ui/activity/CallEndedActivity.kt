package com.quavafen.callmodule.ui.activity

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.RomUtils
import com.blankj.utilcode.util.Utils
import com.fenberen.ringshow.accessibilitysuper.permissionfix.PermissionChecker
import com.quavafen.callmodule.R
import com.quavafen.callmodule.call.IdleView
import com.quavafen.callmodule.data.model.CallEndedData
import com.quavafen.callmodule.databinding.ActivityCallEndedBinding
import com.quavafen.callmodule.simple.base.SimpleActivity
import com.quavafen.callmodule.util.SystemUtil
import com.quavafen.template.StringDecoder
import com.test.rommatch.entity.IntentExtras
import com.test.rommatch.util.RomStatsReporter

/**
 * 通话结束界面Activity
 */
class CallEndedActivity : SimpleActivity<ActivityCallEndedBinding>(R.layout.activity_call_ended) {

    companion object {
        private var romPromptShown = false

        /**
         * 华为、OPPO、小米机型检查权限状态，其他机型直接返回true
         */
        fun needsPermissionPrompt(): Boolean {
            val romMatched = RomUtils.isHuawei() || RomUtils.isOppo() || RomUtils.isXiaomi()
            if (!romMatched) return true
            return PermissionChecker.getPermissionStatus(Utils.getApp(), 100, 1) == 3
        }
    }

    private var data: CallEndedData? = null

    override fun initData(savedInstanceState: Bundle?) {
        if (!hasMatchingActivity()) {
            if (!romPromptShown) {
                romPromptShown = true
                RomStatsReporter.report(StringDecoder.decode(""), "")
            }
        } else {
            finish()
        }
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        data = intent.getParcelableExtra(IntentExtras.CALL_ENDED_DATA)

        binding.idleView.setOnUserActionListener(createActionListener())
        data?.let { binding.idleView.setCallInfo(it.phoneNumber, it.duration) }
    }

    private fun createActionListener(): IdleView.OnUserActionListener {
        return object : IdleView.OnUserActionListener {
            override fun onCloseClick() {
                finish()
            }

            override fun onSmsClick() {
                data?.let { SystemUtil.sendSms(this@CallEndedActivity, it.phoneNumber) }
            }

            override fun onCallClick() {
                data?.let { SystemUtil.callPhone(this@CallEndedActivity, it.phoneNumber) }
            }

            override fun onAdClick() {
                finish()
            }
        }
    }

    /**
     * 检测是否有类名匹配的Activity在运行中
     * @return 结果
     */
    private fun hasMatchingActivity(): Boolean {
        val firstKeyword = StringDecoder.decode("")
        val secondKeyword = StringDecoder.decode("")
        val activityList = ActivityUtils.getActivityList()
        if (activityList.isNotEmpty()) {
            for (activity in activityList) {
                val className = activity.localClassName
                if (className.contains(firstKeyword) || className.contains(secondKeyword)) {
                    return true
                }
            }
        }
        return false
    }
}
