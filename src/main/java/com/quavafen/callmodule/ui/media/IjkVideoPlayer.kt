package com.quavafen.callmodule.ui.media

import android.content.Context
import android.view.Surface
import android.view.SurfaceHolder
import com.blankj.utilcode.util.LogUtils
import com.quavafen.template.StringDecoder
import java.io.IOException
import tv.danmaku.ijk.media.player.AbstractMediaPlayer
import tv.danmaku.ijk.media.player.IMediaPlayer
import tv.danmaku.ijk.media.player.IjkMediaPlayer

class IjkVideoPlayer(context: Context) : VideoPlayer() {
    private var mediaPlayer: AbstractMediaPlayer = IjkMediaPlayer()

    // 准备完成后回调并自动开始播放（未被阻止时）
    private val preparedListener = IMediaPlayer.OnPreparedListener { mp: IMediaPlayer ->
        bufferingListener?.onBufferingUpdate()
        setPrepared(true)
        if (!isStartBlocked) {
            mediaPlayer.start()
        }
    }

    private fun configurePlayer(player: AbstractMediaPlayer) {
        if (player is IjkMediaPlayer) {
            player.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, StringDecoder.decode(""), 1)
            player.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, StringDecoder.decode(""), 10240)
            player.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, StringDecoder.decode(""), 1)

            player.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, StringDecoder.decode(""), 5)
            player.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, StringDecoder.decode(""), 500 * 1024)
            player.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, StringDecoder.decode(""), 60)

            player.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, StringDecoder.decode(""), 7)
            player.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, StringDecoder.decode(""),
                1
            )
            player.setOption(
                IjkMediaPlayer.OPT_CATEGORY_PLAYER,
                StringDecoder.decode(""),
                1
            )
            player.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, StringDecoder.decode(""),
                IjkMediaPlayer.SDL_FCC_RV32.toLong()
            )

            player.setOption(
                IjkMediaPlayer.OPT_CATEGORY_PLAYER,
                StringDecoder.decode(""),
                1
            )
            player.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, StringDecoder.decode(""),
                0
            )

            player.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, StringDecoder.decode(""), 0)
            player.setOption(IjkMediaPlayer.OPT_CATEGORY_CODEC, StringDecoder.decode(""), 8)
            player.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, StringDecoder.decode(""), 100)
            player.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, StringDecoder.decode(""), 0)

            player.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, StringDecoder.decode(""), 1)
        }
    }

    init {
        configurePlayer(mediaPlayer) // 确保在初始化时就应用配置

        // 设置准备完成监听
        mediaPlayer.setOnPreparedListener(preparedListener)

        // 设置视频大小变化监听
        mediaPlayer.setOnVideoSizeChangedListener { mp: IMediaPlayer?, width: Int, height: Int, sar_num: Int, sar_den: Int ->
            videoSizeListener?.onVideoSizeChanged(
                width,
                height
            )
        }

        // 设置信息监听
        mediaPlayer.setOnInfoListener { mp: IMediaPlayer?, what: Int, extra: Int ->
            when (what) {
                IMediaPlayer.MEDIA_INFO_BUFFERING_START -> playerStateListener?.onBufferingStart()
                IMediaPlayer.MEDIA_INFO_BUFFERING_END -> playerStateListener?.onBufferingEnd()
                IMediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START -> {
                    if (playerStateListener != null) {
                        playerStateListener!!.onRenderingStart()
                    }
                }
            }
            false
        }

        // 设置跳转完成监听
        mediaPlayer.setOnSeekCompleteListener { mp: IMediaPlayer? ->
            completionListener?.onCompletion()
        }
    }

    override fun resetPlayer() {
        try {
            if (mediaPlayer.isPlaying) {
                mediaPlayer.stop()
            }
            mediaPlayer.reset()
            configurePlayer(mediaPlayer)
        } catch (e: Exception) {
            e.printStackTrace()
            LogUtils.e(StringDecoder.decode(""))
        }
    }

    override fun prepareSource() {
        val path = dataSource
        if (path.isBlank()) return

        try {
            mediaPlayer.dataSource = path
            mediaPlayer.isLooping = true
            mediaPlayer.prepareAsync()
        } catch (e: IOException) {
            e.printStackTrace()
            resetPlayer()
        }
    }

    override fun startPlayback() {
        playbackPaused = false
        if (isReady()) {
            try {
                mediaPlayer.start()
            } catch (ignore: Exception) {
            }
        }
    }

    override fun pausePlayback() {
        playbackPaused = true
        mediaPlayer.pause()
    }

    override fun stopPlayback() {
        mediaPlayer.stop()
    }

    override fun releasePlayer() {
        mediaPlayer.release()
        setPrepared(false)
    }

    override fun isReady(): Boolean {
        return isPrepared
    }

    override fun isPlaying(): Boolean {
        return mediaPlayer.isPlaying
    }

    override fun setSurface(surface: Surface?) {
        mediaPlayer.setSurface(surface)
    }

    override fun setDisplay(surfaceHolder: SurfaceHolder) {
        mediaPlayer.setDisplay(surfaceHolder)
    }

    override fun setVolume(left: Float, right: Float) {
        mediaPlayer.setVolume(left, right)
    }

    override fun getDuration(): Long {
        return mediaPlayer.duration
    }

    override fun getCurrentPosition(): Long {
        return mediaPlayer.currentPosition
    }
}
