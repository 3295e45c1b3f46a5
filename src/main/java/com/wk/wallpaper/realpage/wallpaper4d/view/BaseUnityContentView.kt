package com.wk.wallpaper.realpage.wallpaper4d.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.cf.unity3dwallpaper.UnityWallpaperManager
import com.quavafen.wallpaper.databinding.LayoutUnityControlItemGravityBinding
import com.xm.interaction.model.Wp3DItemData
import java.io.File
import unnamed.ImageLoader

/**
 * One page of the 3D wallpaper preview: the engine's player (moved here when the page is selected) under
 * the scene's picture, and the controls: custom background, emoji, preview (hides the controls) and set.
 * The scene's settings (getUnityConfig) are its own ones with the user's background and emoji files.
 */
class BaseUnityContentView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val binding = LayoutUnityControlItemGravityBinding.inflate(LayoutInflater.from(context), this, true)
    private var data: Wp3DItemData? = null
    private var previewing = false
    private var autoMode = false
    private var backgroundFile: File? = null
    private var emojiFile1: File? = null
    private var emojiFile2: File? = null

    fun setPlayerView(playerView: UnityPlayerView) {
        binding.playerParent.addView(playerView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    fun setData(item: Wp3DItemData) {
        data = item
        binding.tvTitlePreview.text = item.title
    }

    /** Tells [callback] whether the page went into preview (controls hidden) or came out of it. */
    fun setPreviewCallback(callback: (Boolean) -> Unit) {
        binding.llPreview.setOnClickListener {
            previewing = !previewing
            binding.hideLayout.visibility = if (previewing) View.GONE else View.VISIBLE
            callback(previewing)
        }
    }

    /** Whether the scene is shown: its data is set and the engine has it loaded. */
    fun isLoaded(): Boolean = data != null && UnityWallpaperManager.getActivityManager().isSceneLoaded()

    fun getSceneName(): String = data?.scene_name ?: ""

    fun getUnityConfig(): String {
        val config = data?.unity_config?.takeIf { it.isNotEmpty() }?.let { JSON.parseObject(it) } ?: JSONObject()
        backgroundFile?.let { config["background"] = it.absolutePath }
        emojiFile1?.let { config["emoji1"] = it.absolutePath }
        emojiFile2?.let { config["emoji2"] = it.absolutePath }
        if (autoMode) config["autoMode"] = true
        return config.toJSONString()
    }

    /** The scene plays by itself (no touch needed). */
    fun startAutoMode() {
        autoMode = true
    }

    fun setBackgroundFile(file: File) {
        backgroundFile = file
        ImageLoader.with(this).load(file).into(binding.ivItemImg)
    }

    fun setEmojiFile1(file: File) {
        emojiFile1 = file
    }

    fun setEmojiFile2(file: File) {
        emojiFile2 = file
    }
}
