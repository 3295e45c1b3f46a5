package com.quavafen.callmodule.ui.dialog

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.quavafen.callmodule.databinding.DialogPermissionStrongBinding
import com.quavafen.template.StringDecoder
import com.xm.ark.base.common.MessageEvent
import org.greenrobot.eventbus.EventBus

class PermissionStrongDialog : CallShowBaseDialog<DialogPermissionStrongBinding> {
    private lateinit var pageFragment: Fragment
    private lateinit var pageActivity: Activity

    private var type: Int = type3

    constructor(type: Int) {
        this.type = type
    }

    constructor(type: Int, pageFragment: Fragment) {
        this.type = type
        this.pageFragment = pageFragment
    }

    constructor(type: Int, pageActivity: Activity) {
        this.type = type
        this.pageActivity = pageActivity
    }

    /**
     * 关闭弹窗监听
     */
    interface CloseListener {
        fun close()
    }

    var closeListener: CloseListener? = null

    public companion object {
        public var type0: Int = 0
        public var type1: Int = 1
        public var type2: Int = 2
        public var type3: Int = 3
        public var type4: Int = 4
        public var type5: Int = 5
        public var type6: Int = 6
        public var type7: Int = 7
        public var type8: Int = 8
        public var type9: Int = 9
        public var type10: Int = 10
        public var type11: Int = 11
    }

    public constructor()

    override fun initBinding(inflater: LayoutInflater, group: ViewGroup?) {
        attachBinding(DialogPermissionStrongBinding.inflate(layoutInflater, group, false))
    }

    override fun initView(saveInstanceState: View) {
        //不允许点击空白区域消失
        setCancelable(false)

        var destContent = when (type) {
            type4 ->
                StringDecoder.decode("")
            type5 ->
                StringDecoder.decode("")
            type6 ->
                StringDecoder.decode("")
            type10 ->
                StringDecoder.decode("")
            else ->
                StringDecoder.decode("")
        }
        requireBinding().tvContent.text = destContent

        requireBinding().btnConfirm.setOnClickListener {
            closeListener?.close()
            dismiss()
            EventBus.getDefault().post(
                MessageEvent(
                    36, StringDecoder.decode("")
                )
            )
        }
    }

    fun dialogType(): Int {
        return type
    }

    /**
     * 绑定消失监听，可在外部操作
     * @param listener CloseListener
     */
    fun bindCloseListener(listener: CloseListener) {
        closeListener = listener
    }

}
