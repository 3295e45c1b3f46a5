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
        // The animation's name is a hidden string: a missing animation leaves the view blank
        // instead of Lottie's default listener throwing.
        binding.lottieView.setFailureListener { }
    }

    constructor(context: Context) : this(context, null)

    fun show(name: String? = null) {
        val animAssetsFolder = StringDecoder.decode("")
        val animName = StringDecoder.decode("")
        name?.let {
            binding.lottieText.text = it
        }
        binding.lottieView.imageAssetsFolder = animAssetsFolder
        binding.lottieView.setAnimation(animName)
        binding.lottieView.repeatCount = -1

        binding.lottieView.visibility = View.VISIBLE
        this.visibility = View.VISIBLE

        setOnClickListener {
            trackViewClick(it)
        }
        binding.lottieView.playAnimation()
    }

    fun hide() {
        binding.lottieView.cancelAnimation()
        this.visibility = View.GONE
    }

    private fun trackViewClick(view: View) {
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

}
