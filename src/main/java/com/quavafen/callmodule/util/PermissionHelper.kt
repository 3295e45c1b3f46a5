package com.quavafen.callmodule.util

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.test.rommatch.util.RomMatchUtil

/** The call-show checklist: the state of each permission it needs and the page that switches it. */
object PermissionHelper {

    private const val RULE_AUTO_START = 100

    @JvmStatic
    fun isFloatWindowEnabled(context: Context): Boolean = Settings.canDrawOverlays(context)

    @JvmStatic
    fun isSystemStateEnabled(context: Context): Boolean = Settings.System.canWrite(context)

    @JvmStatic
    fun isPhoneStateGranted(context: Context): Boolean =
        arePermissionsGranted(context, listOf(android.Manifest.permission.READ_PHONE_STATE))

    @JvmStatic
    fun isNotificationEnabled(context: Context): Boolean = NotificationManagerCompat.from(context).areNotificationsEnabled()

    @JvmStatic
    fun arePermissionsGranted(context: Context, permissions: List<String>): Boolean =
        permissions.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }

    @JvmStatic
    fun openFloatWindowSettings(context: Context) {
        open(context, Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, packageUri(context)))
    }

    @JvmStatic
    fun openNotificationSettings(context: Context) {
        open(context, Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS).putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName))
    }

    @JvmStatic
    fun openSystemSettings(context: Context) {
        open(context, Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS, packageUri(context)))
    }

    /** The ROM's auto-start page from its rules; the app's own settings page where the ROM has none. */
    @JvmStatic
    fun openAutoStartSettings(context: Context) {
        open(context, RomMatchUtil.rules().buildRuleIntent(RULE_AUTO_START)
            ?: Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageUri(context)))
    }

    private fun packageUri(context: Context) = Uri.fromParts("package", context.packageName, null)

    private fun open(context: Context, intent: Intent) {
        ActivityStarter.start(context, intent)
    }
}
