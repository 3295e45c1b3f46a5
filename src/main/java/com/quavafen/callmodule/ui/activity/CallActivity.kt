package com.quavafen.callmodule.ui.activity

import android.os.Bundle
import android.telecom.Call
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import com.quavafen.callmodule.call.CallManager
import com.quavafen.callmodule.call.CallView
import com.quavafen.callmodule.data.model.CustomCallEntity
import com.quavafen.callmodule.databinding.ActivityCallBinding
import com.quavafen.callmodule.ui.fragment.KeyboardFragment
import com.quavafen.callmodule.ui.view.CallNotificationManager
import com.quavafen.callmodule.util.CallSettings
import com.xm.ark.base.common.MessageEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The call screen: the call-show view (theme video or picture, the caller, accept and reject) and,
 * once the call is answered, the in-call keypad below it. Closes when the call is removed.
 */
class CallActivity : AppCompatActivity(), CallView.UserActionListener {

    companion object {
        const val EXTRA_PHONE_NUMBER = "call_phone_number"
    }

    private lateinit var binding: ActivityCallBinding
    lateinit var callView: CallView
        private set
    private val keyboard = KeyboardFragment()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCallBinding.inflate(layoutInflater)
        setContentView(binding.root)

        callView = CallView(this)
        binding.root.addView(callView, 0, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
        val source = CallSettings.getThemeSource()
        callView.setType(if (CallSettings.isVideo(source)) CallView.TYPE_VIDEO else CallView.TYPE_IMAGE)
        callView.setVideoSource(source)
        val style = savedButtonStyle()
        callView.setButtonImages(style.acceptRes, style.rejectRes)
        callView.setAcceptAndRejectWay(style.acceptWay)
        callView.setPhoneNumber(intent.getStringExtra(EXTRA_PHONE_NUMBER) ?: CallManager.getInstance().phoneNumber)
        callView.setOnUserActionListener(this)
        binding.fragmentContainer.visibility = View.GONE

        EventBus.getDefault().register(this)
        CallNotificationManager.show(this)
    }

    /**
     * The user's accept/reject style from the entity store; when ObjectBox's native library can't
     * load on this machine, the store can't open and the default style is shown.
     */
    private fun savedButtonStyle(): CustomCallEntity = try {
        CallView.getSavedCustomCall()
    } catch (e: LinkageError) {
        CallView.defaultCustomCall()
    }

    override fun onAcceptClick() {
        CallManager.getInstance().answer()
        callView.buttonLayout.visibility = View.GONE
        binding.fragmentContainer.visibility = View.VISIBLE
        if (!keyboard.isAdded) {
            supportFragmentManager.beginTransaction().add(binding.fragmentContainer.id, keyboard).commitNow()
        }
    }

    override fun onRejectClick() {
        val call = CallManager.getInstance().currentCall
        if (call != null && call.state == Call.STATE_RINGING) {
            CallManager.getInstance().reject()
        } else {
            CallManager.getInstance().hangUp()
        }
        finish()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent) {
        when (event.what) {
            3 -> finish()
            4 -> binding.fragmentContainer.visibility = View.GONE
        }
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        CallNotificationManager.dismiss()
        callView.releasePlayer()
        super.onDestroy()
    }
}
