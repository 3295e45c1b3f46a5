package com.quavafen.callmodule.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding

/**
 * Base of the call-show dialogs: the subclass inflates its binding in initBinding and hands it to
 * attachBinding, then wires its views in initView.
 */
abstract class CallShowBaseDialog<VB : ViewBinding> : DialogFragment() {

    private var binding: VB? = null

    abstract fun initBinding(inflater: LayoutInflater, group: ViewGroup?)

    abstract fun initView(saveInstanceState: View)

    fun attachBinding(binding: VB) {
        this.binding = binding
    }

    fun requireBinding(): VB = binding ?: throw IllegalStateException("binding not attached")

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        initBinding(inflater, container)
        return requireBinding().root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
