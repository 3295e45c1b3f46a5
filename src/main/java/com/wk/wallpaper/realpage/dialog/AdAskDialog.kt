package com.wk.wallpaper.realpage.dialog

import android.app.Activity
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import com.wk.wallpaper.R
import unnamed.AdConfirmCallback
import unnamed.AdHandle
import unnamed.AdListener
import unnamed.AdManager2
import unnamed.PageEventTracker
import unnamed.AppStateChecker

/**
 * The dialog after a wallpaper is set: a title and one button, with an ad at the content position while it shows
 * and one at the button position when the button is pressed (none for ad-free members; the ad SDK may have none).
 * [name] is the dialog's name in the statistics.
 */
class AdAskDialog(private val activity: Activity, private val name: String, private val from: String) :
    AppCompatDialog(activity) {
    private var title = ""
    private var button = ""
    private var contentAdId = ""
    private var buttonAdId = ""
    private var callback: AdConfirmCallback? = null

    /** [type]: 1 a video wallpaper, 2 a picture. */
    fun setContent(type: Int, title: String, button: String, contentAdId: String, buttonAdId: String) {
        this.title = title
        this.button = button
        this.contentAdId = contentAdId
        this.buttonAdId = buttonAdId
    }

    fun setCallback(callback: AdConfirmCallback) {
        this.callback = callback
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.wall_dialog_ad_ask)
        findViewById<TextView>(R.id.wall_ad_ask_title)!!.text = title
        findViewById<TextView>(R.id.wall_ad_ask_button)!!.apply {
            text = button
            setOnClickListener {
                PageEventTracker.trackDialogClick(name, button)
                showAd(buttonAdId)
                dismiss()
                callback?.onConfirm()
            }
        }
        showAd(contentAdId)
    }

    private fun showAd(adId: String) {
        if (AppStateChecker.isAdFree()) return
        var ad: AdHandle? = null
        ad = AdManager2.loadInterstitial(activity, adId, object : AdListener() {
            override fun onAdLoaded() {
                ad?.show(activity)
            }
        })
        ad.load()
    }
}
