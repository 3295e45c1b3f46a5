package com.quavafen.callmodule.ui.permission

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.quavafen.callmodule.databinding.FragmentSpecialPermissionBinding
import com.quavafen.callmodule.util.ActivityStarter
import com.quavafen.callmodule.util.putArgs
import com.quavafen.template.StringDecoder
import com.obraren.tool.base.fragment.AbstractFragment

/**
 *  跳转特殊权限设置页面取结果用的
 */
class SpecialPermissionFragment : AbstractFragment<FragmentSpecialPermissionBinding>() {

    var resultListener: ((requestCode: Int, resultCode: Int, data: Intent?) -> Unit)? = null
        private set

    /** Who hears the setting page's result (the flows set it by this name). */
    fun setResultListener(listener: (requestCode: Int, resultCode: Int, data: Intent?) -> Unit) {
        resultListener = listener
    }
    private val argumentFlag by lazy(LazyThreadSafetyMode.NONE) {
        arguments?.get(StringDecoder.decode("")) as? Boolean ?: false
    }

    companion object {
        /** 特殊权限页回调码 */
        const val REQUEST_CODE = 2345

        /** 获取实例 */
        fun newInstance(
                fragmentManager: FragmentManager,
                flag: Boolean,
                listener: (requestCode: Int, resultCode: Int, data: Intent?) -> Unit
        ): SpecialPermissionFragment {
            return SpecialPermissionFragment().apply fragment@{
                this.resultListener = listener
                putArgs(
                        StringDecoder.decode("") to flag
                )

                fragmentManager
                        .beginTransaction()
                        .apply {
                            add(this@fragment, StringDecoder.decode(""))
                        }.commitAllowingStateLoss()
            }
        }
    }

    override fun initView() {
        if (argumentFlag) {
            ActivityStarter.startPermissionSettings(this, REQUEST_CODE)
        }
    }

    override fun initData() {
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentSpecialPermissionBinding {
        return FragmentSpecialPermissionBinding.inflate(inflater)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        StringDecoder.decode("")
        StringDecoder.decode("") + requestCode + StringDecoder.decode("") + resultCode + StringDecoder.decode("") + (data?.extras)
        resultListener?.invoke(
                requestCode,
                resultCode,
                data
        )
    }
}
