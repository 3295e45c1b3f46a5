/*
 * Walks through a list of permission names one at a time, showing an HTML explanation for each in
 * a full-screen dialog and requesting it through PermissionX. PermissionManager supplies the list
 * and an optional finishing callback, and grantCallback chains the requests. After each request,
 * permissionIndex points one past the permission currently being asked. Any denial along the way
 * clears shouldContinue, so the final outcome is reported as denied even if later permissions are
 * granted. Denials for which the system no longer shows a rationale are recorded in
 * PermissionPrefs, and a later opening of the dialog uses that flag to treat the first permission
 * as permanently denied.
 */
package com.quavafen.callmodule.simple.permission

import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity

import com.permissionx.guolindev.PermissionX
import com.quavafen.callmodule.R
import com.quavafen.template.StringDecoder

import unnamed.SpHelper as PermissionPrefs

class PermissionAsKDialog : DialogFragment() {

    private lateinit var toastView: TextView
    private lateinit var permissions: List<String>
    private lateinit var finishCallback: PermissionManager.Callback
    /**
     * Index of the next permission to request. It is post-incremented as each request starts, so
     * result handling reads permissionIndex - 1.
     */
    private var permissionIndex = 0
    private lateinit var grantCallback: PermissionManager.Callback
    /**
     * Becomes false on the first denial and is never reset, so one denial makes the whole run end
     * in onDenied.
     */
    private var shouldContinue = true
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_permission_request, null)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both the view and the permission chain are set up in onActivityCreated, which runs after
        // this and onCreateView.
        setStyle(STYLE_NO_TITLE, R.style.DialogFullScreen)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        toastView = requireView().findViewById(R.id.tv_permission_toast)
        permissions = PermissionManager.getPermissions()
        // Without a registered callback, every outcome just closes the dialog.
        finishCallback = PermissionManager.getCallback() ?: object : PermissionManager.Callback {
            override fun onGranted() {
                dismissAllowingStateLoss()
            }

            override fun onDenied() {
                dismissAllowingStateLoss()
            }

            override fun onPermanentlyDenied() {
                super.onPermanentlyDenied()
                dismissAllowingStateLoss()
            }
        }
        grantCallback = object : PermissionManager.Callback {
            override fun onGranted() {
                // Each permission in turn is requested from here. For example, with [A, B], A is
                // requested at index 0 and the index becomes 1. Granting A requests B and moves
                // the index to 2, and the next result reaches the else branch because 2 > 2 is
                // false.
                if (permissions.size > permissionIndex) {
                    toastView.text = HtmlCompat.fromHtml(
                        messages[permissions[permissionIndex]] ?: "",
                        HtmlCompat.FROM_HTML_MODE_LEGACY
                    )
                    requestPermission(permissions[permissionIndex++])
                } else {
                    // If A was denied and B granted, the run still ends here with shouldContinue
                    // false and reports onDenied.
                    if (shouldContinue){
                        finishCallback.onGranted()
                    } else {
                        finishCallback.onDenied()
                    }
                    dismissAllowingStateLoss()
                }
            }

            override fun onDenied() {
                // A denial does not stop the chain; the remaining permissions are still requested,
                // and only the final report changes.
                shouldContinue = false
                if (permissions.size > permissionIndex) {
                    toastView.text = HtmlCompat.fromHtml(
                        messages[permissions[permissionIndex]] ?: "",
                        HtmlCompat.FROM_HTML_MODE_LEGACY
                    )
                    requestPermission(permissions[permissionIndex++])
                } else {
                    // Unlike the granted path, the dialog is dismissed before the callback runs.
                    dismissAllowingStateLoss()
                    finishCallback.onDenied()
                }
            }

            // Only the interface's default runs here; the permanently-denied case is reported from
            // the initial check below, not from this chain.
            override fun onPermanentlyDenied() {
                super.onPermanentlyDenied()
            }

        }
        // An empty permission list counts as fully granted without showing any request.
        if (permissionIndex >= permissions.size) {
            finishCallback.onGranted()
            dismissAllowingStateLoss()
            return
        }
        toastView.text = HtmlCompat.fromHtml(
            messages[permissions[permissionIndex]] ?: "",
            HtmlCompat.FROM_HTML_MODE_LEGACY
        )
        // Only the first permission goes through this check. Later ones are requested directly by
        // grantCallback, whatever their stored flag.
        if (isPermanentlyDenied()) {
            dismissAllowingStateLoss()
            finishCallback.onPermanentlyDenied()
        } else {
            requestPermission(permissions[permissionIndex++])
        }
    }

    /**
     * Maps each permission key to the HTML explanation shown in toastView. A permission with no
     * entry shows empty text. As a property initializer, it is filled at construction, before
     * onActivityCreated reads it.
     */
    private val messages = mutableMapOf(
        StringDecoder.decode("Rufjl0ys5t0lWkXuG0l86WIfCmAC5Qxa6kpd1ITnB21x9u6mcpTE4meNG0CYV1y4") to StringDecoder.decode("kqWJFzojBq46ydWgcQDY6sgkWKicJEdyemxrsdLlmzUFegGJL6Dg8HFuJq4Z3NNhSkVDiNDInB/zE9P0MJ1sEYdMaFgjvUouQw/Lqb5Hw2TOglydOMMCQ1fcAjcWGxdLdLuU6jORIsYG0yJt2bVSCxz3YMBHctNwRNSpPm4dpxk="),
        StringDecoder.decode("Rufjl0ys5t0lWkXuG0l86VZcOHPgmYJlIl2tr6uFvzdsEpH/ROlUY65yf7gRvNmZ") to StringDecoder.decode("F3DNOvx4cPKmyN/ApWeCJJ8yxsIHSFX7pqKNl5cIdiy7JfOMwscYcnr0prQx/wVg+HJCGdlIdqaTGCoGP1drExvczxjPUUspuye4mY/6b6ehCrTrwKiOCCLPK4vBlGiXpO4U+HTEa3dIAdwRAu1gFw=="),
        StringDecoder.decode("Rufjl0ys5t0lWkXuG0l86Reg8360SyHb8ZF6vpr/qQPKnT2yKaPc39p+6u6910n7") to StringDecoder.decode("F3DNOvx4cPKmyN/ApWeCJJ8yxsIHSFX7pqKNl5cIdiy7JfOMwscYcnr0prQx/wVg+HJCGdlIdqaTGCoGP1drExvczxjPUUspuye4mY/6b6ehCrTrwKiOCCLPK4vBlGiXpO4U+HTEa3dIAdwRAu1gFw=="),
        StringDecoder.decode("Rufjl0ys5t0lWkXuG0l86fJ78Du0jPFpAgMyXi1sUc62G0XWegs8m1ucjMgKOtQ0") to StringDecoder.decode("R/j/+jSn34mKE/X8oBus/Cj+KrbF1fHy5bl5Lm1G9IRxA1cEbr8aNTGRwuNNzvGxXgl2BlpXfADmTWimAIgsrPXaJe18s4pRwg+TI5IcKo0jc0VxJCaBBfR0xxddQ6yODtHaxgpQJVhua5QUue6dwuH/7HWfU/q2iEjo3l9Bp74="),
        StringDecoder.decode("Rufjl0ys5t0lWkXuG0l86S+8TxuejC4dlA71qjzjH1s=") to StringDecoder.decode("R/j/+jSn34mKE/X8oBus/Cj+KrbF1fHy5bl5Lm1G9IRxA1cEbr8aNTGRwuNNzvGxXgl2BlpXfADmTWimAIgsrPXaJe18s4pRwg+TI5IcKo0jc0VxJCaBBfR0xxddQ6yODtHaxgpQJVhua5QUue6dwuH/7HWfU/q2iEjo3l9Bp74="),

        StringDecoder.decode("Rufjl0ys5t0lWkXuG0l86TGyD/lgxbygUkama3W44rAtT6SY7A/CE4K4H9T5sg4k") to StringDecoder.decode("R/j/+jSn34mKE/X8oBus/Cj+KrbF1fHy5bl5Lm1G9IRxA1cEbr8aNTGRwuNNzvGxXgl2BlpXfADmTWimAIgsrPXaJe18s4pRwg+TI5IcKo0jc0VxJCaBBfR0xxddQ6yODtHaxgpQJVhua5QUue6dwuH/7HWfU/q2iEjo3l9Bp74="),

        StringDecoder.decode("Rufjl0ys5t0lWkXuG0l86SJy/GX2WXb1tcpVd7GyneMDYFfhG6LtYwjrl5/q36XN") to StringDecoder.decode("+g1YTMubsrqjXFDfGqBio57V5l/tf55F7TxwxCQ1iuMF2yeN6WqWH0voCvXX4uFVS6l7SYxltWjII5kx25nIevRT37DrEIlkJPgqTkwq4lXgmfVe8qZN6WLvkWmwROFR"),
        StringDecoder.decode("Rufjl0ys5t0lWkXuG0l86UTy7cUSh/GOemeEcA0pDEY=") to StringDecoder.decode("+g1YTMubsrqjXFDfGqBio57V5l/tf55F7TxwxCQ1iuMF2yeN6WqWH0voCvXX4uFVS6l7SYxltWjII5kx25nIevRT37DrEIlkJPgqTkwq4lXgmfVe8qZN6WLvkWmwROFR")
    ).apply {
        // These two entries exist only on API 26 and above, matching the API 26 guard in
        // requestPermission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            put(StringDecoder.decode("Rufjl0ys5t0lWkXuG0l86dEA/xiz75o23o0rUd56ArVdJvg8O9LVkC+aFQNToqiq"), StringDecoder.decode("+g1YTMubsrqjXFDfGqBio57V5l/tf55F7TxwxCQ1iuMF2yeN6WqWH0voCvXX4uFVS6l7SYxltWjII5kx25nIevRT37DrEIlkJPgqTkwq4lXgmfVe8qZN6WLvkWmwROFR"))
            put(StringDecoder.decode("Rufjl0ys5t0lWkXuG0l86RNDQKL2bnVq7yiEKAKa79uaEajIsR8PjYiEWg/sGxnI"), StringDecoder.decode("+g1YTMubsrqjXFDfGqBio57V5l/tf55F7TxwxCQ1iuMF2yeN6WqWH0voCvXX4uFVS6l7SYxltWjII5kx25nIevRT37DrEIlkJPgqTkwq4lXgmfVe8qZN6WLvkWmwROFR"))
        }
    }

    private fun requestPermission(permission: String) {
        val request = PermissionX.init(this)
        //要申请的权限
        val requestPermissions =
            arrayListOf(permission)
        //部分权限需要连同关联权限一起申请
        if (permission == StringDecoder.decode("Rufjl0ys5t0lWkXuG0l86Reg8360SyHb8ZF6vpr/qQPKnT2yKaPc39p+6u6910n7")) {
            requestPermissions.add(StringDecoder.decode("Rufjl0ys5t0lWkXuG0l86VZcOHPgmYJlIl2tr6uFvzdsEpH/ROlUY65yf7gRvNmZ"))
        }
        if (permission == StringDecoder.decode("Rufjl0ys5t0lWkXuG0l86WIfCmAC5Qxa6kpd1ITnB21x9u6mcpTE4meNG0CYV1y4")) {
            requestPermissions.add(StringDecoder.decode("Rufjl0ys5t0lWkXuG0l86SJy/GX2WXb1tcpVd7GyneMDYFfhG6LtYwjrl5/q36XN"))
            requestPermissions.add(StringDecoder.decode("Rufjl0ys5t0lWkXuG0l86UTy7cUSh/GOemeEcA0pDEY="))
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                requestPermissions.add(StringDecoder.decode("Rufjl0ys5t0lWkXuG0l86RNDQKL2bnVq7yiEKAKa79uaEajIsR8PjYiEWg/sGxnI"))
            }
        }
        // Every result, granted or not, goes to onPermissionResult, which continues the chain
        // through grantCallback.
        request.permissions(*requestPermissions.toTypedArray())
            .request { allGranted, grantedList, deniedList ->
                onPermissionResult(this@PermissionAsKDialog, allGranted, grantedList, deniedList)
            }
    }

    /**
     * This is true only on API 23 and above, when the permission is not held, no rationale would
     * be shown, and onPermissionResult stored a flag for it earlier. It must be called before
     * permissionIndex is advanced, because it reads the entry at the current index.
     */
    private fun isPermanentlyDenied() =
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
                ContextCompat.checkSelfPermission(
                    requireContext(),
                    permissions[permissionIndex]
                ) != PackageManager.PERMISSION_GRANTED &&
                !requireActivity().shouldShowRequestPermissionRationale(permissions[permissionIndex]) &&
                PermissionPrefs.getBoolean(permissions[permissionIndex], false)

    /**
     * 在权限申请的回调中调用
     * @param fragment 当前的权限对话框
     * @param allGranted 是否都授权
     * @param grantedList 授权列表
     * @param deniedList 拒绝列表
     */
    private fun onPermissionResult(
        fragment: PermissionAsKDialog,
        allGranted: Boolean,
        grantedList: List<String>,
        deniedList: List<String>
    ) {
        if (allGranted) {
            fragment.grantCallback.onGranted()
        } else {
            // permissionIndex - 1 is the permission just requested. Only that main permission is
            // checked, not the related ones added in requestPermission. When no rationale is
            // offered after a denial, the flag is stored, and isPermanentlyDenied reads it on a
            // later run.
            if (!fragment.shouldShowRequestPermissionRationale(fragment.permissions[fragment.permissionIndex - 1])) {
                //权限被永久拒绝
                PermissionPrefs.putBoolean(permissions[fragment.permissionIndex - 1], true)
            }
            // Continues with the next permission, or finishes if none remain.
            fragment.grantCallback.onDenied()
        }
    }

    /**
     * Adds the dialog with its simple class name as the tag and commits at once, even after state
     * was saved. Any exception from the transaction is printed and swallowed, so the caller gets
     * no signal that the dialog did not appear.
     */
    fun show(activity: FragmentActivity) {
        try {
            val ft = activity.supportFragmentManager.beginTransaction()
            ft.add(this, javaClass.simpleName)
            ft.commitNowAllowingStateLoss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
