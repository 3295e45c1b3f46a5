package com.wk.wallpaper.realpage.wallpaper4d.view

import android.content.Context
import android.graphics.SurfaceTexture
import android.view.TextureView

/**
 * The surface the 3D engine draws the previewed scene on; one view moves from page to page of the preview.
 * Its texture is kept while the view is on screen and released by the page when it closes.
 */
class UnityPlayerView(context: Context) : TextureView(context), TextureView.SurfaceTextureListener {

    private var mSurfaceTexture: SurfaceTexture? = null

    init {
        surfaceTextureListener = this
    }

    fun getMSurfaceTexture(): SurfaceTexture? = mSurfaceTexture

    override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
        mSurfaceTexture = surface
    }

    override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {}

    /** The page releases the texture itself (onPause of a closing page). */
    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean = false

    override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {}
}
