package com.wk.theme.activity

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.telravik.tool.base.activity.AbstractActivity
import com.quavafen.theme.databinding.ActivityTutorialBinding
import com.wk.wallpaper.realpage.details.view.VideoPlayView
import unnamed.StatusBarHelper
import com.quavafen.template.StringDecoder
import unnamed.ToastHelper

class TutorialActivity : AbstractActivity<ActivityTutorialBinding>() {

    private lateinit var playerView: VideoPlayView
    // Views already looked up by id
    @JvmField
    val viewCache = mutableMapOf<Int, View>()

    override fun inflateBinding(inflater: LayoutInflater): ActivityTutorialBinding {
        return ActivityTutorialBinding.inflate(inflater)
    }

    override fun initVideo() {
        StatusBarHelper.setLightStatusBar(this, false)
        playerView = VideoPlayView(this)
        playerView.setOnVideoStateListener(TutorialVideoStateListener())
        (findViewById<View>(android.R.id.content) as ViewGroup).addView(playerView)
        playerView.setLoadCompleteListener { onVideoLoaded() }
        playerView.setVideoUrl(StringDecoder.decode(""))
    }

    private fun onVideoLoaded() {
        playerView.resumePlayback()
    }

    override fun onInitHook() {}

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        playerView.releasePlayer()
    }

    override fun onPause() {
        super.onPause()
        playerView.suspend()
    }

    override fun onResume() {
        super.onResume()
        playerView.startPlayback()
    }

    // Only decodes its strings for each player event; errors are shown as a toast
    class TutorialVideoStateListener : VideoPlayView.VideoStateListener {
        override fun onRenderingStart(code: Int) {
            StringDecoder.decode("")
            StringDecoder.decode("")
        }

        override fun onBufferingStart(code: Int) {
            StringDecoder.decode("")
            StringDecoder.decode("")
        }

        override fun onOpenInput(code: Int) {
            StringDecoder.decode("")
            StringDecoder.decode("")
        }

        override fun onResumed() {
            StringDecoder.decode("")
            StringDecoder.decode("")
        }

        override fun onBufferingEnd(code: Int) {
            StringDecoder.decode("")
            StringDecoder.decode("")
        }

        override fun onVideoDecodedStart(code: Int) {
            StringDecoder.decode("")
            StringDecoder.decode("")
        }

        override fun onError(errCode: Int, errMsg: String) {
            StringDecoder.decode("")
            StringDecoder.decode("") + errCode
            ToastHelper.show(errMsg + ":" + errCode)
        }

        override fun onPaused() {
            StringDecoder.decode("")
            StringDecoder.decode("")
        }
    }

    fun clearViewCache() {
        viewCache.clear()
    }

    fun getCachedView(resourceId: Int): View? {
        return viewCache[resourceId] ?: findViewById<View?>(resourceId)?.also {
            viewCache[resourceId] = it
        }
    }

}
