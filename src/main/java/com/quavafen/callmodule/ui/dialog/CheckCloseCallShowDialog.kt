package com.quavafen.callmodule.ui.dialog

import android.app.Activity
import android.app.Dialog
import com.quavafen.callmodule.databinding.DialogCheckCloseCallShowBinding

/** Asks before call show is turned off; the caller wires the confirm and cancel buttons. */
class CheckCloseCallShowDialog(activity: Activity) : Dialog(activity) {

    val binding: DialogCheckCloseCallShowBinding = DialogCheckCloseCallShowBinding.inflate(layoutInflater)

    init {
        setContentView(binding.root)
    }
}
