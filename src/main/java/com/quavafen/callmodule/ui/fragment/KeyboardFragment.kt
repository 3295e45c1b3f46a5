package com.quavafen.callmodule.ui.fragment

import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.quavafen.callmodule.R
import com.quavafen.callmodule.call.CallKeyItemView
import com.quavafen.callmodule.call.CallManager
import com.quavafen.callmodule.databinding.FragmentKeyBoardBinding
import com.quavafen.callmodule.simple.base.SimpleFragment
import com.xm.ark.base.common.MessageEvent
import org.greenrobot.eventbus.EventBus

class KeyboardFragment : SimpleFragment<FragmentKeyBoardBinding>(), View.OnKeyListener,
    View.OnClickListener, CallKeyItemView.OnPressedListener {

    private val keyMap = mutableMapOf<Int, Char>().apply {
        put(R.id.key_one, '1')
        put(R.id.key_two, '2')
        put(R.id.key_three, '3')
        put(R.id.key_four, '4')
        put(R.id.key_five, '5')
        put(R.id.key_six, '6')
        put(R.id.key_seven, '7')
        put(R.id.key_eight, '8')
        put(R.id.key_nine, '9')
        put(R.id.key_star, '*')
        put(R.id.key_zero, '0')
        put(R.id.key_pound, '#')
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) {
        binding = FragmentKeyBoardBinding.inflate(layoutInflater, container, false)
    }

    override fun initView() {
        binding.ivCloseKeyboard.setOnClickListener(this)
        for (key in keyMap.keys) {
            binding.root.findViewById<CallKeyItemView>(key).apply {
                setOnKeyListener(this@KeyboardFragment)
                setOnClickListener(this@KeyboardFragment)
                setOnPressedListener(this@KeyboardFragment)
            }
        }
    }

    private fun stopKeyTone() {
        CallManager.getInstance().stopTone()
    }

    private fun appendKey(key: Char) {
        binding.etNumber.text.append(key)
        CallManager.getInstance().playKey(key)
    }

    override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
        val keyId = v!!.id
        if (keyMap.containsKey(keyId)) {
            when (event!!.action) {
                KeyEvent.ACTION_DOWN -> keyMap[keyId]?.let {
                    appendKey(it)
                }
                KeyEvent.ACTION_UP -> stopKeyTone()
            }
        }
        return false
    }

    @SensorsDataInstrumented
    override fun onClick(v: View?) {
        if (v?.id == R.id.iv_close_keyboard) {
            EventBus.getDefault().post(MessageEvent(4))
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    override fun onPressStateChanged(v: View?, isPressed: Boolean) {
        val keyId = v!!.id
        if (keyMap.containsKey(keyId)) {
            if (isPressed) {
                keyMap[keyId]?.let {
                    appendKey(it)
                }
            } else {
                stopKeyTone()
            }
        }
    }
}
