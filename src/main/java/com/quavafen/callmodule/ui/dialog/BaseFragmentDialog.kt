package com.quavafen.callmodule.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding

/**
 * Base of the binding dialogs: the subclass makes its binding in createBinding, sets the window up
 * in setupDialog, then loads in initData and wires its views in onViewCreated(Bundle?).
 */
abstract class BaseFragmentDialog<VB : ViewBinding> : DialogFragment() {

    lateinit var binding: VB

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): VB

    open fun setupDialog() {}

    open fun initData() {}

    open fun onViewCreated(savedInstanceState: Bundle?) {}

    /** Whether back or a touch outside may close the dialog. */
    open fun isDismissable(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, 0)
        isCancelable = isDismissable()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = createBinding(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupDialog()
        initData()
        onViewCreated(savedInstanceState)
    }
}
