/*
 * Requests the runtime permissions and then the special permissions for a FragmentActivity, and
 * reports one Boolean to the caller. requestPermissions returns true at once when every permission
 * in the group list is granted. Otherwise it runs a PermissionFlow, and each outcome of that flow
 * leads to requestSpecialPermission. That step attaches a SpecialPermissionFragment, plays an
 * audio guide and navigates to a settings screen; a RESULT_OK for request code 1, 31 or 100 either
 * guides again or ends in checkAllPermissionIsSuccess. The specialFragment field is shared by the
 * attach, navigate and remove steps, so navigation has to follow attachment.
 */
package com.quavafen.callmodule.ui.permission

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

import com.blankj.utilcode.util.RomUtils
import com.blankj.utilcode.util.Utils
import com.fenberen.ringshow.accessibilitysuper.permissionfix.PermissionChecker
import com.quavafen.callmodule.R
import com.quavafen.callmodule.player.XPlayer
import com.quavafen.callmodule.ui.dialog.PermissionDisagreeTipsDialog
import com.quavafen.callmodule.util.ToastUtil
import com.quavafen.template.StringDecoder
import com.test.rommatch.util.PermissionNavigator
import com.test.rommatch.util.RomMatchUtil
import com.tools.base.utils.ProcessUtil

import videoringtone.VideoRingtoneHelper

/**
 * The source value is passed to every PermissionFlow.start call the class makes.
 */
class HuaweiPermissionImpl(
    val source: String = "",
) : PermissionProvider {

    /**
     * This field is null until requestSpecialPermission first commits a fragment. After that it is
     * the host for every PermissionNavigator call and the target of removeSpecialFragment.
     */
    private var specialFragment: SpecialPermissionFragment? = null
    private var isActive = true

    override fun requestPermissions(
        activity: FragmentActivity, callback: (Boolean) -> Unit
    ) {
        // Both lists are rebuilt on each call, because the extra list depends on
        // VideoRingtoneHelper.isEnabled and on the current process name.
        val permissionGroups = getPermissionGroups(activity)
        val extraPermissions = getExtraPermissions(activity)

        // Only the group permissions are checked here, not the extras. If both group entries are
        // granted, the callback gets true and no flow or fragment is created.
        if (areAllGranted(activity, permissionGroups)) {
            callback.invoke(true)
            return
        }

        // Whatever the runtime answer, the special permissions follow; their end checks the
        // runtime ones again.
        val permissionFlow = PermissionFlow()
        permissionFlow.setListener(object : PermissionFlow.PermissionFlowListener {
            override fun onGranted() {
                retryRequestSpecial(activity, callback)
            }

            override fun onRefused() {
                retryRequestSpecial(activity, callback)
            }

            override fun onPermanentDenied(permissionList: List<String>?) {
                retryRequestSpecial(activity, callback)
            }
        })
        permissionFlow.start(activity, permissionGroups, extraPermissions, source)
    }


    /**
     * When needsSpecialPermission returns true, no fragment is attached and control goes straight
     * to the final check.
     */
    private fun requestSpecialPermission(activity: FragmentActivity, block: (Boolean) -> Unit) {

        if (needsSpecialPermission(activity)) {
            checkAllPermissionIsSuccess(activity, block)
            return
        }
        val fragment = SpecialPermissionFragment()
        // Request codes match those passed to PermissionNavigator below
        fragment.setResultListener { requestCode, resultCode, data ->
            if (resultCode == Activity.RESULT_OK) {
                // Any other request code is ignored, and so is any result other than RESULT_OK. In
                // those cases block is not called from this listener.
                when (requestCode) {
                    1 -> {
                        RomMatchUtil.refresh()
                        PermissionChecker.isSpecialGranted(activity)
                        removeSpecialFragment(activity)
                        checkAllPermissionIsSuccess(activity, block)
                    }
                    // If the settings guide is still needed, the same fragment stays attached and
                    // navigation is issued again with code 1. Otherwise the flow finishes the same
                    // way as code 1.
                    31 -> {
                        RomMatchUtil.refresh()
                        PermissionChecker.isFlowEnabled(activity)
                        if (needsSettingsGuide(activity)) {
                            playGuideAndRequest()
                        } else {
                            removeSpecialFragment(activity)
                            checkAllPermissionIsSuccess(activity, block)
                        }
                    }
                    // Code 100 is the code that requestOverlayPermission issues.
                    100 -> {
                        removeSpecialFragment(activity)
                        checkAllPermissionIsSuccess(activity, block)
                    }
                }
            }
        }

        val supportFragmentManager: FragmentManager = activity.supportFragmentManager
        val fragmentTransaction: FragmentTransaction = supportFragmentManager.beginTransaction()
        fragmentTransaction.add(fragment, SpecialPermissionFragment::class.java.simpleName)
        // The commit is synchronous, so specialFragment is attached before the navigation below
        // uses it. Allowing state loss lets the commit run after the activity has saved its state.
        fragmentTransaction.commitNowAllowingStateLoss()

        specialFragment = fragment
        // Reaching this point means needsSpecialPermission was false, so either the flow is
        // disabled or needsSettingsGuide holds. If the flow is enabled, the inner check is true
        // unless the state changed in between.
        if (!PermissionChecker.isFlowEnabled(activity)) {
            showSystemSettingGuide()
        } else {
            if (needsSettingsGuide(activity)) {
                playGuideAndRequest()
            }
        }
    }

    private fun checkAllPermissionIsSuccess(activity: FragmentActivity, block: (Boolean) -> Unit) {
        // While the special state still fails, a retry dialog is shown. Choosing to open settings
        // starts requestSpecialPermission again, which attaches a new fragment; declining reports
        // false.
        if (!needsSpecialPermission(activity)) {
            isActive = false
            PermissionRequestAgainDialog.show(activity, false, reqAgain = { openSetting ->
                if (openSetting) {
                    requestSpecialPermission(activity, block)
                } else {
                    block.invoke(false)
                }
            })
            return
        }

        val permissionGroups = getPermissionGroups(activity)

        if (areAllGranted(activity, permissionGroups)) {
            block.invoke(true)
            return
        }
        // 是否处于永久拒绝状态，是则引导用户去授权
        for (permissions in permissionGroups) {
            // The first group with a permanently denied permission ends the flow with false and a
            // toast. Extra permissions are not checked here.
            if (PermissionFlow.isPermanentlyDenied(permissions)) {
                block.invoke(false)
                ToastUtil.show(getGuideText(activity))
                return
            }
        }
        // Otherwise the user is asked once more. Only the confirm button starts a second
        // PermissionFlow, whose onGranted maps to true and whose other two outcomes map to false.
        val tipsDialog = PermissionDisagreeTipsDialog(activity)
        tipsDialog.binding.btnConfirm.setOnClickListener {
            tipsDialog.dismiss()
            val permissionFlow = PermissionFlow()
            permissionFlow.setListener(object : PermissionFlow.PermissionFlowListener {
                override fun onGranted() {
                    block.invoke(true)
                }

                override fun onRefused() {
                    block.invoke(false)
                }

                override fun onPermanentDenied(permissionList: List<String>?) {
                    block.invoke(false)
                }
            })
            permissionFlow.start(
                activity, getPermissionGroups(activity), getExtraPermissions(activity), source
            )
        }
    }

    // True once the special permissions no longer block the runtime permission check
    private fun needsSpecialPermission(activity: FragmentActivity): Boolean {
        val overlaysEnabled = VideoRingtoneHelper.isEnabled(activity)
        // This returns false in two cases: the three needsSettingsGuide conditions all hold, or
        // the flow is disabled. On API 28, for example, the first condition fails because of the
        // SDK check, so the result depends only on isFlowEnabled.
        if (!overlaysEnabled && Build.VERSION.SDK_INT < Build.VERSION_CODES.O && !PermissionChecker.isSpecialGranted(
                activity
            )
        ) return false
        if (!PermissionChecker.isFlowEnabled(activity)) return false
        return true
    }

    /**
     * All three PermissionFlow outcomes call this, so the special step runs however the runtime
     * request ended.
     */
    private fun retryRequestSpecial(activity: FragmentActivity, callback: (Boolean) -> Unit) {
        requestSpecialPermission(activity, callback)
    }

    private fun playGuideAndRequest() {
        // OPPO devices get their own guide audio. The audio starts before navigation, and code 1
        // matches the case-1 branch of the result listener.
        if (RomUtils.isOppo()) {
            XPlayer.play(Utils.getApp(), R.raw.guide_permission_flow_oppo)
        } else {
            XPlayer.play(Utils.getApp(), R.raw.guide_permission_flow)
        }
        PermissionNavigator.getInstance().navigate(specialFragment, 1, 1)
    }

    private fun requestOverlayPermission() {
        PermissionNavigator.getInstance().requestPermission(specialFragment, 100, false)
    }

    /**
     * Code 31 matches the case-31 branch, which re-checks isFlowEnabled after the user returns.
     */
    private fun showSystemSettingGuide() {
        XPlayer.play(Utils.getApp(), R.raw.guide_permission_system_setting)
        PermissionNavigator.getInstance().navigate(specialFragment, 31, 31)
    }

    private fun removeSpecialFragment(activity: FragmentActivity) {
        val supportFragmentManager: FragmentManager = activity.supportFragmentManager
        val fragmentTransaction: FragmentTransaction = supportFragmentManager.beginTransaction()
        // This does nothing when no fragment has been attached yet. The transaction is begun
        // either way but is committed only when there is a fragment to remove.
        if (specialFragment != null) {
            fragmentTransaction.remove(specialFragment!!)
            fragmentTransaction.commitNowAllowingStateLoss()
        }
    }

    /**
     * A single PERMISSION_DENIED anywhere returns false. An empty group list returns true.
     */
    private fun areAllGranted(activity: Activity, permissionGroups: ArrayList<List<String>>): Boolean {
        for (permissions in permissionGroups) {
            for (permission in permissions) {
                if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_DENIED) {
                    return false
                }
            }
        }
        return true
    }

    /**
     * All three conditions must hold: the helper is disabled, the SDK is below O, and
     * isSpecialGranted is false.
     */
    private fun needsSettingsGuide(activity: Activity): Boolean {
        return !VideoRingtoneHelper.isEnabled(activity) && Build.VERSION.SDK_INT < Build.VERSION_CODES.O &&
                !PermissionChecker.isSpecialGranted(activity)
    }

    private fun getGuideText(context: Context): String {
        // The first text is used only when the helper is enabled and the process name differs from
        // the decoded name. Every other case gets the second text.
        return if (VideoRingtoneHelper.isEnabled(context) && !ProcessUtil.processName(Utils.getApp())
                .equals(StringDecoder.decode("X+mafO1XNnnYxzsK8zPPBw=="))
        ) {
            StringDecoder.decode("07May9xpNXVuQsIO+3bw5bddnMv0JvkVHNOcJW9SjBvV8c6iHd+65EUQMo7yUKard+X+6QLJYu0oxkxycUqxS4xfPH19b3ty2ZXTHBzBQLY0gF/rjLu1Fr7L05XEuZtj")
        } else {
            StringDecoder.decode("07May9xpNXVuQsIO+3bw5bddnMv0JvkVHNOcJW9SjBvV8c6iHd+65EUQMo7yUKard+X+6QLJYu0oxkxycUqxS4xfPH19b3ty2ZXTHBzBQLaRBxg3tsV4TvJ/TUcvOaN98zn74lgQepIhSTb9eJJqMQZMaw0S3MMQfA3lGVqjS4o=")
        }
    }

    private fun getExtraPermissions(context: Context): ArrayList<String> {
        val extraPermissions = arrayListOf<String>(
            StringDecoder.decode("F3DNOvx4cPKmyN/ApWeCJJ8yxsIHSFX7pqKNl5cIdiy7JfOMwscYcnr0prQx/wVg+HJCGdlIdqaTGCoGP1drExvczxjPUUspuye4mY/6b6ehCrTrwKiOCCLPK4vBlGiXpO4U+HTEa3dIAdwRAu1gFw==")
        )
        // The list always holds one decoded entry. Two more are added when the helper is disabled
        // or the process name matches, which is the opposite of the first-text condition in
        // getGuideText. With the helper enabled in a different process, the list has 1 entry; in
        // every other case it has 3.
        if (!VideoRingtoneHelper.isEnabled(context) || ProcessUtil.processName(Utils.getApp())
                .equals(StringDecoder.decode("X+mafO1XNnnYxzsK8zPPBw=="))
        ) {
            extraPermissions.add(
                StringDecoder.decode("+g1YTMubsrqjXFDfGqBio57V5l/tf55F7TxwxCQ1iuMF2yeN6WqWH0voCvXX4uFVS6l7SYxltWjII5kx25nIevRT37DrEIlkJPgqTkwq4lXgmfVe8qZN6WLvkWmwROFR")
            )
            extraPermissions.add(
                StringDecoder.decode("R/j/+jSn34mKE/X8oBus/Cj+KrbF1fHy5bl5Lm1G9IRxA1cEbr8aNTGRwuNNzvGxXgl2BlpXfADmTWimAIgsrPXaJe18s4pRwg+TI5IcKo0jc0VxJCaBBfR0xxddQ6yODtHaxgpQJVhua5QUue6dwuH/7HWfU/q2iEjo3l9Bp74=")
            )
        }
        return extraPermissions
    }

    private fun getPermissionGroups(context: Context): ArrayList<List<String>> {
        // This is one group of two decoded names. areAllGranted and
        // PermissionFlow.isPermanentlyDenied both walk it group by group.
        return arrayListOf(
            listOf(
                StringDecoder.decode("Rufjl0ys5t0lWkXuG0l86Reg8360SyHb8ZF6vpr/qQPKnT2yKaPc39p+6u6910n7"),
                StringDecoder.decode("Rufjl0ys5t0lWkXuG0l86VZcOHPgmYJlIl2tr6uFvzdsEpH/ROlUY65yf7gRvNmZ")
            )
        )
    }
}
