package com.quavafen.callmodule.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.quavafen.callmodule.databinding.LayoutCallShowSettingAnimBinding
import com.quavafen.template.StringDecoder

class CallShowSettingAnimView : FrameLayout {

    private val binding: LayoutCallShowSettingAnimBinding =
        LayoutCallShowSettingAnimBinding.inflate(LayoutInflater.from(context), this, false)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        addView(binding.root)
    }

    constructor(context: Context) : this(context, null)

    fun show(name: String? = null) {
        val animAssetsFolder = StringDecoder.decode("")
        val animName = StringDecoder.decode("")
        name?.let {
            binding.settingText.text = it
        }
        binding.animView.imageAssetsFolder = animAssetsFolder
        binding.animView.setAnimation(animName)
        binding.animView.repeatCount = -1

        binding.animView.visibility = View.VISIBLE
        this.visibility = View.VISIBLE

        setOnClickListener {
            trackViewClick(it)
        }
        binding.animView.oOO0OOoO()
    }

    fun hide() {
        binding.animView.o000ooOO()
        this.visibility = View.GONE
    }

    private fun trackViewClick(view: View) {
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

}
