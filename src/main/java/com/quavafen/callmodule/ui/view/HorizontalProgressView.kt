package com.quavafen.callmodule.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import com.quavafen.template.StringDecoder

class HorizontalProgressView : View {

    private var trackColor = 0
    private var accentColor = 0
    private lateinit var trackPaint: Paint
    private lateinit var progressPaint: Paint
    private var progress = 0f // 0到1之间
    private var strokeWidth = 0

    // 渐变的起止颜色
    private var gradientStartColor = 0
    private var gradientEndColor = 0


    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)


    private fun initPaints(context: Context, attrs: AttributeSet?) {
        // 初始化画笔
        trackColor = Color.parseColor(StringDecoder.decode(""))
        accentColor = Color.parseColor(StringDecoder.decode(""))
        gradientStartColor = Color.parseColor(StringDecoder.decode(""))
        gradientEndColor = Color.parseColor(StringDecoder.decode(""))

        trackPaint = Paint().apply {
            isAntiAlias = true
            isDither = true
            style = Paint.Style.STROKE
            strokeCap = Paint.Cap.ROUND
            color = trackColor
        }

        progressPaint = Paint().apply {
            isAntiAlias = true
            isDither = true
            style = Paint.Style.STROKE
            strokeCap = Paint.Cap.ROUND
        }
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
    }

    private fun drawTrack(canvas: Canvas) {
        val width = width
        val height = height
        strokeWidth = height
        trackPaint.strokeWidth = strokeWidth.toFloat()

        // 绘制轨道
        canvas.drawLine(
            (strokeWidth / 2).toFloat(), (height / 2).toFloat(), (width - strokeWidth / 2).toFloat(), (height / 2).toFloat(), trackPaint
        )
    }

    private fun drawProgress(canvas: Canvas) {
        val width = width
        val height = height
        strokeWidth = height
        progressPaint.strokeWidth = strokeWidth.toFloat()

        // 绘制进度条
        val shader = LinearGradient(0f, 0f, width.toFloat(), 0f, gradientStartColor, gradientEndColor, Shader.TileMode.CLAMP)
        progressPaint.shader = shader

        val progressLength = ((width - strokeWidth) * progress).toInt()
        canvas.drawLine(
            (strokeWidth / 2).toFloat(), (height / 2).toFloat(), (strokeWidth / 2 + progressLength).toFloat(), (height / 2).toFloat(),
            progressPaint
        )
    }


    fun setProgress(progress: Float) {
        this.progress = progress
        if (this.progress < 0) {
            this.progress = 0f
        }
        if (this.progress > 1) {
            this.progress = 1f
        }

        invalidate()
    }
}
