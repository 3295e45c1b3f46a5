package com.quavafen.theme.shortcut.special

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.blankj.utilcode.util.Utils
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper
import com.quavafen.template.StringDecoder
import com.quavafen.theme.shortcut.core.ShortcutPinBase
import com.quavafen.theme.shortcut.core.ShortcutRepository

class AutoCreateBroadcastReceiver : BroadcastReceiver() {
    val actionTag: String = StringDecoder.decode("")

    
    override fun onReceive(context: Context, intent: Intent) {
        PushAutoTrackHelper.onBroadcastReceiver(this, context, intent)
        val action = intent.action
        StringDecoder.decode("") + action
        if (shortcutAction == action) {
            val shortcutId = intent.getStringExtra(StringDecoder.decode(""))
            val shortcutName = intent.getStringExtra(StringDecoder.decode(""))
            val message = StringDecoder.decode("") +
                    shortcutId + StringDecoder.decode("") + shortcutName

            if (null != shortcutId && null != shortcutName) {
                val shortcutInfo = ShortcutPinBase().getShortcutInfo(context, shortcutId)
                if (null != shortcutInfo) {
                    try {
                        // 通过反射把快捷方式的名称改为广播传来的名称
                        val labelField = shortcutInfo.javaClass.getDeclaredField(
                            StringDecoder.decode("")
                        )
                        labelField.isAccessible = true
                        labelField[shortcutInfo] = shortcutName

                        val updated = ShortcutPinBase().updateShortcut(context, shortcutInfo)
                        if (updated) {
                            // 记录修改后的名称
                            ShortcutRepository.getInstance().save(shortcutId, shortcutName)
                        }
                    } catch (e: Exception) {
                        actionTag
                        StringDecoder.decode("")
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    companion object {
        var shortcutAction =
            Utils.getApp().packageName + StringDecoder.decode("")
    }
}
