package com.telravik.tool.image.glide

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.telravik.tool.image.transformation.CircleCrop
import unnamed.CenterCropTransform
import unnamed.CombinedTransform
import unnamed.CrossFadeFactory
import unnamed.CrossFadeTransition
import unnamed.ImageApi
import unnamed.ImageConfig
import unnamed.ImageLoader
import unnamed.ImageRequest
import unnamed.ImageTransformation
import unnamed.RoundedCornersTransform
import unnamed.SizeHelper
import unnamed.Transform

class ImageApiImpl : ImageApi {
    private val transformations = lazy(LazyThreadSafetyMode.NONE) { mutableListOf<ImageTransformation>() }

    private var crossFadeDuration: Int? = null
    private var width = 0
    private var height = 0

    private var model: Any? = null
    private var placeholder: Any? = null
    private var error: Any? = null

    private var imageView: ImageView? = null

    private fun applyTransformations(requestBuilder: ImageRequest<*>): ImageRequest<*> {
        val transformations = mutableListOf<Transform<Bitmap>>().apply {
            // 设置ImageView对应的裁剪方式为CenterCrop.
            add(CenterCropTransform())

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
                            add(RoundedCornersTransform(transformation.cornerRadius()))
                        }

                        else -> {}
                    }
                }
            }
        }

        return requestBuilder.transform(CombinedTransform(transformations)) // 圖片變形
    }

    private fun applyCrossFade(requestBuilder: ImageRequest<Drawable>): ImageRequest<*> {
        val crossFadeDuration = crossFadeDuration ?: ImageConfig.global.defaultCrossFadeDuration()
        val crossFadeFactory = CrossFadeFactory.Builder(crossFadeDuration)
            .setCrossFadeEnabled(true).build()

        // 圖片切換時的閃現動畫
        return requestBuilder.transition(CrossFadeTransition.of(crossFadeFactory))
    }

    private fun applyError(requestBuilder: ImageRequest<*>): ImageRequest<*> =
        when (val error = error) {
            is Int -> if (error > 0) requestBuilder.errorResource(error) else requestBuilder
            is Drawable -> requestBuilder.errorDrawable(error)

            else -> requestBuilder
        }

    private fun adaptSize(requestBuilder: ImageRequest<*>): ImageRequest<*> =
        SizeHelper.withSize(width, height) { width, height ->
            requestBuilder.overrideSize(width, height)
        }
            ?: requestBuilder

    private fun applyPlaceholder(requestBuilder: ImageRequest<*>): ImageRequest<*> =
        when (val placeholder = placeholder) {
            is Drawable -> requestBuilder.placeholderDrawable(placeholder)
            is Int -> requestBuilder.placeholderResource(placeholder)
            else -> ImageConfig.global.defaultPlaceholder()?.let { globalPlaceholder ->
                requestBuilder.placeholderResource(globalPlaceholder)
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

        ImageLoader.with(imageView).load(model).let(::applyCrossFade)
            .let(::applyError)
            .let(::applyPlaceholder).let(::applyTransformations)
            .into(imageView)
    }
}
