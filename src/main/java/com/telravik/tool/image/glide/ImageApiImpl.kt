package com.telravik.tool.image.glide

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import com.telravik.tool.image.transformation.CircleCrop
import unnamed.ImageApi
import unnamed.ImageConfig
import unnamed.ImageTransformation
import unnamed.SizeHelper

class ImageApiImpl : ImageApi {
    private val transformations = lazy(LazyThreadSafetyMode.NONE) { mutableListOf<ImageTransformation>() }

    private var crossFadeDuration: Int? = null
    private var width = 0
    private var height = 0

    private var model: Any? = null
    private var placeholder: Any? = null
    private var error: Any? = null

    private var imageView: ImageView? = null

    private fun applyTransformations(requestBuilder: RequestBuilder<*>): RequestBuilder<*> {
        val transformations = mutableListOf<Transformation<Bitmap>>().apply {
            // 设置ImageView对应的裁剪方式为CenterCrop.
            add(CenterCrop())

            if (this@ImageApiImpl.transformations.isInitialized()) {
                this@ImageApiImpl.transformations.value.forEach { transformation ->
                    when (transformation) {
                        is ImageTransformation.Crop.Circle -> {
                            add(
                                CircleCrop(
                                    transformation.borderColor(),
                                    transformation.borderWidth()
                                )
                            )
                        }

                        is ImageTransformation.Crop.RoundedCorners -> {
                            add(RoundedCorners(transformation.cornerRadius()))
                        }

                        else -> {}
                    }
                }
            }
        }

        return requestBuilder.transform(MultiTransformation(transformations)) // 圖片變形
    }

    private fun applyCrossFade(requestBuilder: RequestBuilder<Drawable>): RequestBuilder<*> {
        val crossFadeDuration = crossFadeDuration ?: ImageConfig.global.defaultCrossFadeDuration()
        val crossFadeFactory = DrawableCrossFadeFactory.Builder(crossFadeDuration)
            .setCrossFadeEnabled(true).build()

        // 圖片切換時的閃現動畫
        return requestBuilder.transition(DrawableTransitionOptions.with(crossFadeFactory))
    }

    private fun applyError(requestBuilder: RequestBuilder<*>): RequestBuilder<*> =
        when (val error = error) {
            is Int -> if (error > 0) requestBuilder.error(error) else requestBuilder
            is Drawable -> requestBuilder.error(error)

            else -> requestBuilder
        }

    private fun adaptSize(requestBuilder: RequestBuilder<*>): RequestBuilder<*> =
        SizeHelper.withSize(width, height) { width, height ->
            requestBuilder.override(width, height)
        }
            ?: requestBuilder

    private fun applyPlaceholder(requestBuilder: RequestBuilder<*>): RequestBuilder<*> =
        when (val placeholder = placeholder) {
            is Drawable -> requestBuilder.placeholder(placeholder)
            is Int -> requestBuilder.placeholder(placeholder)
            else -> ImageConfig.global.defaultPlaceholder()?.let { globalPlaceholder ->
                requestBuilder.placeholder(globalPlaceholder)
            } ?: requestBuilder
        }

    override fun load(model: Any?): ImageApi {
        this.model = model
        return this
    }

    override fun size(width: Int, height: Int): ImageApi {
        this.width = width
        this.height = height
        return this
    }

    override fun error(error: Any?): ImageApi {
        this.error = error
        return this
    }

    override fun placeholder(placeholder: Any?): ImageApi {
        this.placeholder = placeholder
        return this
    }

    override fun transform(transformation: ImageTransformation): ImageApi {
        transformations.value.add(transformation)
        return this
    }

    override fun crossFade(duration: Int): ImageApi {
        crossFadeDuration = duration
        return this
    }

    override fun into(imageView: ImageView) {
        this.imageView = imageView

        Glide.with(imageView).load(model).let(::applyCrossFade)
            .let(::applyError)
            .let(::applyPlaceholder).let(::adaptSize).let(::applyTransformations)
            .into(imageView)
    }
}
