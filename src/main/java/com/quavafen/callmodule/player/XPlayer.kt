package com.quavafen.callmodule.player

import android.content.Context
import android.media.MediaPlayer
import androidx.annotation.RawRes

/** Plays a short voice guide once (the permission pages' spoken hints). */
object XPlayer {

    private var player: MediaPlayer? = null

    /** Stops the guide still playing, then plays [res]; a guide that can't be opened stays silent. */
    fun play(context: Context, @RawRes res: Int) {
        player?.release()
        player = MediaPlayer.create(context, res)?.apply {
            setOnCompletionListener {
                it.release()
                if (player === it) player = null
            }
            start()
        }
    }
}
