/*
 * Extends StaggeredGridLayoutManager so that, before a layout pass where simple animations will
 * run, a no-argument RecyclerView method found by reflection is invoked on recyclerView. It
 * invokes the same method again whenever simple animations are requested for the next layout. The
 * Method is resolved once, on the first layout, and cached. If the lookup fails, reflectionFailed
 * stops further attempts, and both hooks then behave like the superclass.
 */
package com.wk.wallpaper.realpage.middlepage.adapter.manager

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import com.quavafen.template.StringDecoder

/**
 * 瀑布流布局
 */
class PaperStaggeredGridLayoutManager(spanCount: Int, orientation: Int, val recyclerView: RecyclerView) : StaggeredGridLayoutManager(spanCount, orientation) {

    /**
     * Cached reflective handle; it stays null until the first onLayoutChildren call, and stays
     * null for good if the lookup failed.
     */
    private var method: Method? = null

    /**
     * 是否通过反射方式失败
     */
    private var reflectionFailed: Boolean = false

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        if (method == null && !reflectionFailed) {
            try {
                val methodName = StringDecoder.decode("e/kwmi4uVA3a9SFdVE9tJ/XNPG3kB40OA5ZvFw0o4eU=")
                method = RecyclerView::class.java.getDeclaredMethod(methodName)
                method!!.isAccessible = true
            } catch (exception: NoSuchMethodException) {
                exception.printStackTrace()
                reflectionFailed = true
            }
        }
        if (method != null) {
            // State is dereferenced with !! once the method has resolved, so a null state would
            // throw here.
            if (state!!.willRunSimpleAnimations()) {
                try {
                    method!!.invoke(recyclerView)
                } catch (exception: IllegalAccessException) {
                    exception.printStackTrace()
                } catch (exception: InvocationTargetException) {
                    exception.printStackTrace()
                }
            }
        }

        // Exceptions from the superclass layout are printed and swallowed, so they never reach
        // RecyclerView.
        try {
            super.onLayoutChildren(recycler, state)
        } catch (exception: Exception) {
            exception.printStackTrace()
        }

    }

    override fun requestSimpleAnimationsInNextLayout() {
        super.requestSimpleAnimationsInNextLayout()
        // This only has an effect after onLayoutChildren has resolved the method; before the first
        // layout it adds nothing to the superclass call.
        if (method != null) {
            try {
                method!!.invoke(recyclerView)
            } catch (exception: IllegalAccessException) {
                exception.printStackTrace()
            } catch (exception: InvocationTargetException) {
                exception.printStackTrace()
            }

        }
    }
}
