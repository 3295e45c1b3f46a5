package com.quavafen.theme.dialog

import android.app.Activity
import android.app.Dialog
import com.quavafen.theme.databinding.DialogWidgetVideoTutorialBinding

/** Shows how to add a theme widget to the desktop; the close button and the bottom button close it. */
class WidgetVideoTutorialDialog(activity: Activity) : Dialog(activity) {

    val binding = DialogWidgetVideoTutorialBinding.inflate(layoutInflater)

    init {
        setContentView(binding.root)
        binding.closeButton.setOnClickListener { dismiss() }
        binding.blTabView.setOnClickListener { dismiss() }
    }
}
