package com.quavafen.callmodule.ui.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity

/**
 * Base of the permission dialogs that inflate a layout by id: the subclass wires its views in
 * initView, registers the clickable ids with addClickListener and hears them in onViewClick.
 */
abstract class BaseDialog() : DialogFragment(), View.OnClickListener {

    private var hostActivity: FragmentActivity? = null

    constructor(activity: FragmentActivity?) : this() {
        hostActivity = activity
    }

    abstract fun getLayoutId(): Int

    open fun initView(view: View?) {}

    open fun onViewClick(viewId: Int) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, 0)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(getLayoutId(), container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view)
    }

    override fun onClick(v: View) {
        onViewClick(v.id)
    }

    fun addClickListener(id: Int) {
        view?.findViewById<View>(id)?.setOnClickListener(this)
    }

    /** 0: centred card on a see-through window; any other style sits at the bottom. */
    fun setDialogStyle(style: Int) {
        dialog?.window?.run {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setGravity(if (style == 0) Gravity.CENTER else Gravity.BOTTOM)
        }
    }

    fun setSize(width: Int, height: Int) {
        dialog?.window?.setLayout(width, height)
    }

    /** Shows the dialog over the activity it was made for. */
    fun show() {
        hostActivity?.let { show(it.supportFragmentManager, javaClass.simpleName) }
    }
}
