package com.quavafen.callmodule.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.quavafen.callmodule.R
import com.quavafen.callmodule.databinding.SettingItemSwitchViewBinding

/**
 * One row of the settings page: a title, a value on the right, and either a switch (which a tap
 * turns over before the click listener runs) or an arrow.
 */
class SettingItemSwitchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val binding = SettingItemSwitchViewBinding.inflate(LayoutInflater.from(context), this, true)
    private var clickListener: OnClickListener? = null
    private val hasSwitch: Boolean

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.SettingItemSwitchView)
        binding.descText.text = a.getString(R.styleable.SettingItemSwitchView_itemTitle)
        hasSwitch = a.getBoolean(R.styleable.SettingItemSwitchView_showSwitch, false)
        a.recycle()
        binding.switchButton.visibility = if (hasSwitch) View.VISIBLE else View.GONE
        binding.rightArrow.visibility = if (hasSwitch) View.GONE else View.VISIBLE
        super.setOnClickListener { v ->
            if (hasSwitch) {
                isChecked = !isChecked
            }
            clickListener?.onClick(v)
        }
    }

    var isChecked: Boolean
        get() = binding.switchButton.isChecked
        set(value) {
            binding.switchButton.isChecked = value
        }

    override fun setOnClickListener(l: OnClickListener?) {
        clickListener = l
    }

    fun setContent(content: String) {
        binding.contentText.text = content
    }
}
