/*
 * Base class for widget holders that build RemoteViews and either hand them back through a
 * callback or apply them to a real view group. bindParams first records the visibility, flag and
 * tint from WidgetParams, then starts loading: loadWidgetData when shouldLoadAsync returns true,
 * otherwise loadWidgetAsync. In both paths the caller's callback is wrapped so that it passes
 * through runOnMainThread. inflateView adds a ViewApplier in front of the caller's callback, which
 * turns the RemoteViews into a View, calls onViewCreated and then hands the view on. The remaining
 * methods are helpers for text, images, tints and click intents; most of them return quietly when
 * given a null view.
 */
package com.calderio.balalaper.widget.widgets

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Typeface
import android.graphics.drawable.PaintDrawable
import android.os.Looper
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RemoteViews
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.widget.TextViewCompat

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils
import com.calderio.balalaper.widget.provider.WidgetParams
import com.calderio.balalaper.widget.provider.WidgetType
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper

import unnamed.ColorBitmapFactory
import unnamed.Delayer

/**
 * The context is the one ViewApplier uses, through its application context, to apply RemoteViews.
 * The tag is stored exactly as given.
 */
abstract class WidgetViewHolder(
    val context: Context,
    val tag: String

) {


    // Backing properties with proper nullability
    private var tintColor: Int = 0
    /**
     * visible and flagValue are overwritten on every bindParams call, and tintColor with them,
     * before any loading starts.
     */
    private var visible: Boolean = true
    private var flagValue: Boolean = false
    /**
     * This is a single slot, so each setIntCallback call replaces the previous listener.
     */
    private var intCallback: ((Int) -> Unit)? = null

    // ================= Lifecycle Methods =================
    open fun onViewCreated(view: View?) {}

    /**
     * The default implementation does nothing, so the callback passed here only runs if a subclass
     * overrides this method. bindParams calls it when shouldLoadAsync returns false.
     */
    open fun loadWidgetAsync(s: String, callback: (viewId: Int, longValue: Long, remoteViews: RemoteViews?) -> Unit) {}

    /**
     * Adapts the loader's three-argument result into a View for inflateView. A null RemoteViews
     * produces a null view, and that null still reaches both onViewCreated and the callback.
     */
    inner class ViewApplier(
        private val callback: (View?) -> Unit,
        private val parent: ViewGroup
    ) : (Int, Long, RemoteViews?) -> Unit {
        override fun invoke(p1: Int, p2: Long, p3: RemoteViews?) {
            applyAndCallback(p1, p2, p3)
        }

        private fun applyAndCallback(
            viewId: Int,                      // 未使用
            longValue: Long,                  // 未使用
            remoteViews: RemoteViews?         // 唯一实际使用的参数
        ) {
            // 1. 使用apply创建视图（需要Context）
            val view = remoteViews?.apply(
                // 从外部类获取Context
                context.applicationContext,
                parent
            )

            // 2. 调用后续处理
            onViewCreated(view)

            // 3. 将视图交给回调
            callback(view)
        }
    }
    /**
     * Wraps the callback used on the loadWidgetAsync path so that each result is routed through
     * runOnMainThread.
     */
    inner class MainThreadDispatcher(
        private val callback: (Int, Long, RemoteViews?) -> Unit
    ) : (Int, Long, RemoteViews?) -> Unit {
        override fun invoke(p1: Int, p2: Long, p3: RemoteViews?) {
            dispatchOnMain(p1, p2, p3)
        }

        private fun dispatchOnMain(
            viewId: Int,
            longValue: Long,
            remoteViews: RemoteViews?
        ) {
            // 调用外部主线程调度逻辑
            runOnMainThread(callback, viewId, longValue, remoteViews)
        }
    }

    /**
     * bindParams passes widgetParams.isVisible as showSpinning and widgetParams.tintColor as
     * accentColor. The default implementation never calls the callback.
     */
    open fun loadWidgetData(
        s: String,
        showSpinning: Boolean,
        accentColor: Int?,
        type: WidgetType,
        callback: (viewId: Int, longValue: Long, remoteViews: RemoteViews?) -> Unit
    ) {
    }

    open fun shouldShowPlaceholder(): Boolean = false

    open fun shouldLoadAsync(): Boolean = false

    open fun onSelectItem(select: Int, isClick: Boolean?) {}

    /**
     * A selection made through this method always reports isClick as true.
     */
    fun selectItem(index: Int) = onSelectItem(index, true)

    open fun isCacheable(): Boolean = true

    open fun getDescription(): String = ""

    fun isSupported(): Boolean = true


    fun inflateView(
        widgetName: String,
        parentGroup: ViewGroup,
        callback: (view: View?) -> Unit
    ) {

        // Results pass through a main-thread wrapper before they reach ViewApplier, so
        // RemoteViews.apply runs only after the main-thread check in runOnMainThread.
        bindParams(WidgetParams(widgetName, false), ViewApplier(callback, parentGroup))
    }


    open fun bindParams(
        widgetParams: WidgetParams,
        callback: (viewId: Int, longValue: Long, remoteViews: RemoteViews?) -> Unit
    ) {
        // The fields are set before either loader is called, so a subclass loader can already read
        // isVisible, isFlagValue and getTintColor. A null flag becomes false and a null tint
        // becomes 0.
        visible = widgetParams.isVisible
        flagValue = widgetParams.flag ?: false
        tintColor = widgetParams.tintColor ?: 0
        if (shouldLoadAsync()) {
            this.loadWidgetData(
                widgetParams.widgetName,
                widgetParams.isVisible,
                widgetParams.tintColor,
                widgetParams.type,
                MainThreadForwarder(callback)
            )
        } else {
            this.loadWidgetAsync(
                widgetParams.widgetName,
                MainThreadDispatcher(callback)
            )
        }
    }

    /**
     * Works the same way as MainThreadDispatcher, but wraps the callback used on the
     * loadWidgetData path.
     */
    inner class MainThreadForwarder(
        private val callback: (Int, Long, RemoteViews?) -> Unit
    ) : (Int, Long, RemoteViews?) -> Unit {
        override fun invoke(p1: Int, p2: Long, p3: RemoteViews?) {
            forwardOnMain(p1, p2, p3)
        }

        private fun forwardOnMain(viewId: Int, longValue: Long, remoteViews: RemoteViews?) {
            runOnMainThread(callback, viewId, longValue, remoteViews)
        }
    }
    open fun getDefaultValue() = 0


    // ================= Property Getters/Setters =================
    fun getTintColor(): Int = tintColor

    fun getIntCallback(): ((Int) -> Unit)? = intCallback

    fun setIntCallback(callback: (Int) -> Unit) {
        intCallback = callback
    }


    open fun getFormattedString(
        baseResId: Int, vararg formatArgs: Any
    ): String {
        // Resolves resources through the application from Utils.getApp, not through the holder's
        // own context.
        return Utils.getApp().getString(baseResId, *formatArgs)
    }

    open fun getString2(@StringRes resId: Int): String {
        return Utils.getApp().getString(resId)
    }

    /**
     * Does nothing when no callback has been set.
     */
    fun dispatchIntCallback(newValue: Int) {
        intCallback?.invoke(newValue)
    }

    /**
     * Captures the arguments so the action can later run as a task that takes no arguments, which
     * is what Delayer.post receives.
     */
    class InvokeTask(
        private val action: (Int, Long, RemoteViews?) -> Unit,
        private val id: Int,
        private val value: Long,
        val views: RemoteViews?
    ) : () -> Unit {
        override fun invoke() {
            invokeAction()
        }

        private fun invokeAction() {
            action(id, value, views)
        }

    }

    /**
     * Compares thread identity with the main looper's thread. Off that thread, the call returns
     * after posting and the action runs later. On it, the action runs synchronously before the
     * call returns.
     */
    fun runOnMainThread(
        action: (Int, Long, RemoteViews?) -> Unit,
        id: Int,
        value: Long,
        views: RemoteViews?
    ) {
        // 检查当前线程是否是主线程
        if (Looper.getMainLooper().thread !== Thread.currentThread()) {
            // 不在主线程：通过Delayer执行主线程任务
            Delayer.post(
                InvokeTask(action, id, value, views)
            )
        } else {
            // 已在主线程：直接执行动作
            action(id, value, views)
        }
    }

    // ================= Common UI Utilities =================
    open fun setViewSize(view: View?, width: Int, height: Int) {
        view ?: return
        // The view must already have layout params, because they are modified in place rather than
        // created here.
        val layoutParams = view.layoutParams
        layoutParams.width = width
        layoutParams.height = height
    }

    open fun setImageResource(
        imageView: ImageView?,
        @DrawableRes resId: Int,
        tintColor: Int? = null
    ) {
        imageView ?: return
        imageView.setImageResource(resId)
        tintColor ?: return
        // The single-argument setColorFilter uses SRC_ATOP, unlike setImageTint, which uses
        // SRC_IN.
        imageView.setColorFilter(tintColor)
    }


    /**
     * Draws the source into a new bitmap of the same size and config through an SRC_IN filter, so
     * each pixel keeps its alpha but takes aColor. For example, an opaque pixel becomes aColor and
     * a transparent one stays transparent. The input bitmap is left unchanged, and null is
     * returned as null.
     */
    open fun tintBitmap(bitmap: Bitmap?, aColor: Int): Bitmap? {
        bitmap ?: return bitmap
        val resultBitmap = Bitmap.createBitmap(
            bitmap.width,
            bitmap.height,
            bitmap.config
        )
        Canvas(resultBitmap).apply {
            val paint = Paint()
            val colorFilter = PorterDuffColorFilter(aColor, PorterDuff.Mode.SRC_IN)
            paint.colorFilter = colorFilter
            drawBitmap(bitmap, 0f, 0f, paint)
        }
        return resultBitmap
    }

    open fun setImageBitmap(
        imageView: ImageView?,
        bitmap: Bitmap?
    ) {
        imageView ?: return
        imageView.setImageBitmap(bitmap)
    }

    open fun setImageView(
        imageView: ImageView?,
        bitmap: Bitmap?,
        tintColor: Int? = null
    ) {
        imageView ?: return
        imageView.setImageBitmap(bitmap)
        tintColor ?: return
        // The tint here goes through setImageTint, so it uses SRC_IN, unlike the SRC_ATOP tint in
        // setImageResource.
        setImageTint(imageView, tintColor)
    }

    open fun setImageTint(imageView: ImageView?, tintColor: Int?) {
        imageView ?: return
        tintColor ?: return
        imageView.setColorFilter(
            tintColor,
            PorterDuff.Mode.SRC_IN
        )
    }

    open fun setImageWithCorner(
        imageView: ImageView?,
        bitmap: Bitmap?,
        placeholderColor: Int,
        cornerRadius: Float
    ) {
        imageView ?: return
        // Both branches set the image, so a null bitmap clears any previous image rather than
        // leaving it in place.
        bitmap?.let {
            imageView.setImageBitmap(it)
        } ?: run {
            imageView.setImageBitmap(null)
        }
        // The rounded placeholder appears only while there is no bitmap. Once a bitmap is set, the
        // background is cleared.
        imageView.background = if (bitmap != null) null else PaintDrawable(placeholderColor).apply {
            setCornerRadius(cornerRadius)
        }
    }

    open fun setProgress(
        imageView: ProgressBar?,
        progressInt: Int
    ) {
        imageView ?: return
        imageView.progress = progressInt
    }

    open fun setAutoSizeText(textView: TextView?) {
        textView ?: return
        TextViewCompat.setAutoSizeTextTypeWithDefaults(
            textView,
            TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM
        )
    }

    fun isVisible() = visible
    fun isFlagValue() = flagValue
    open fun setTextView(
        textView: TextView?,
        textValue: String? = null,

        textColor: Int? = null,
        typeface: Typeface? = null,
        visibility: Int? = null
    ) {
        textView ?: return
        // Each attribute changes only when its argument is non-null, so passing null leaves the
        // current value as it is.
        textValue?.let { textView.text = it }
        textColor?.let { textView.setTextColor(it) }
        typeface?.let { textView.typeface = it }
        visibility?.let { textView.visibility = it }
    }

    open fun setRemoteTextView(
        remoteView: RemoteViews?,
        viewId: Int,
        textValue: String? = null,
        textColor: Int? = null,
        textSizeKoltinN: Float? = null,
        visibility: Int? = null
    ) {
        remoteView ?: return
        textValue?.let { remoteView.setTextViewText(viewId, it) }

        textColor?.let { remoteView.setTextColor(viewId, it) }

        visibility?.let { remoteView.setViewVisibility(viewId, visibility) }
        // The size is applied in sp, so it scales with the user's font setting.
        textSizeKoltinN?.let {
            remoteView.setTextViewTextSize(
                viewId,
                TypedValue.COMPLEX_UNIT_SP,
                it
            )
        }
    }

    open fun setRemoteImageBitmap(
        remoteView: RemoteViews?,
        viewId: Int,
        bitmap: Bitmap?
    ) {

        remoteView ?: return
        remoteView.setImageViewBitmap(viewId, bitmap)
    }


    // 启动目标应用的启动页；requestCode 由 appId 与位置组合而成
    open fun createPendingIntent(
        context: Context,
        appPackage: String,
        appId: Int?,
        phantomId: Int
    ): PendingIntent? {
        appId ?: return null
        val intent = Intent()
        // NEW_TASK is needed because the intent may be launched from outside an activity, for
        // example by the launcher hosting the widget.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        intent.setClassName(appPackage, ActivityUtils.getLauncherActivity(appPackage))
        // With appId 3 and phantomId 5, the code is 3 shl 8 = 768, plus 5, giving 773. Codes stay
        // distinct only while phantomId is between 0 and 255. Otherwise, for example, appId 2 with
        // phantomId 261 also gives 773. With FLAG_UPDATE_CURRENT, an equal code and a matching
        // intent reuse the same PendingIntent.
        val requestCode = (appId shl 8) + phantomId
        // The analytics hooks wrap the getActivity call with identical arguments, one before it
        // and one after.
        PushAutoTrackHelper.hookIntentGetActivity(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT)
        val pendingIntent = PendingIntent.getActivity(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT)
        PushAutoTrackHelper.hookPendingIntentGetActivity(pendingIntent, context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT)
        return pendingIntent
    }

    open fun setRemoteClickIntent(
        context: Context,
        remoteView: RemoteViews,
        viewId: Int,
        phantomId: Int,
        appPackage: String,
        appId: Int?
    ) {
        // A null appId makes createPendingIntent return null, and then no click handler is
        // attached.
        val pendingIntent = createPendingIntent(context, appPackage, appId, phantomId) ?: return
        remoteView.setOnClickPendingIntent(viewId, pendingIntent)
    }

    open fun setRemoteImageOrDefault(
        remoteView: RemoteViews?,
        viewId: Int,
        imageMap: Bitmap?,
        defaultResId: Int,
        width: Int,
        height: Int,
        radius: Int
    ) {
        remoteView ?: return
        // A missing bitmap is replaced by a rounded solid block in the colour defaultResId of the
        // given size, so the slot is never blank.
        remoteView.setImageViewBitmap(viewId, imageMap ?: ColorBitmapFactory.createRoundedBitmap(
            defaultResId,
            width,
            height,
            radius.toFloat()
        ))
    }

    open fun setRemoteImageResource(
        remoteView: RemoteViews?,
        viewId: Int,
        drawableResId: Int?
    ) {
        remoteView ?: return
        // A null resource clears the image by setting a null bitmap.
        if (drawableResId == null) {
            remoteView.setImageViewBitmap(viewId, null)
            return
        }

        remoteView.setImageViewResource(viewId, drawableResId)
    }


}
