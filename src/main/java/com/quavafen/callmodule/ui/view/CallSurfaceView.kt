package com.quavafen.callmodule.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.SurfaceView
import kotlin.math.max

class CallSurfaceView : SurfaceView {

    private var videoWidth = 0
    private var videoHeight = 0

    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    )

    fun scaleToCover(videoWidth: Int, videoHeight: Int) {
        // 使用center crop的效果

        // 获取视图的宽高
        val viewWidth = width
        val viewHeight = height

        // 计算视图与视频在宽、高上的比例
        val widthRatio = (viewWidth * 1.0f / videoWidth).toDouble()
        val heightRatio = (viewHeight * 1.0f / videoHeight).toDouble()

        // 计算缩放比例，取较大的那个
        val scale = max(widthRatio, heightRatio)

        // 保持视频的宽高比，通过放大视频来覆盖视图
        val scaleX = (scale / widthRatio).toFloat()
        val scaleY = (scale / heightRatio).toFloat()

        // 应用缩放
        setScaleX(scaleX)
        setScaleY(scaleY)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }
}
