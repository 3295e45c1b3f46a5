package com.chad.library.adapter.base.provider

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import java.lang.ref.WeakReference
import unnamed.inflateItemView

abstract class BaseItemProvider<T> {
    private var adapterRef: WeakReference<BaseProviderMultiAdapter<T>>? = null


    lateinit var context: Context

    /**
     * 点击事件id集合
     */
    private val clickViewIds by lazy(LazyThreadSafetyMode.NONE) { ArrayList<Int>() }

    /**
     * 长按点击事件id集合
     */
    private val longClickViewIds by lazy(LazyThreadSafetyMode.NONE) {
        ArrayList<Int>()
    }

    /**
     * 新建ViewHolder，如果需要特殊处理可在这里操作
     */
    open fun createViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return BaseViewHolder(parent.inflateItemView(getLayoutId()))
    }


    /**
     * 这里处理子布局的绑定
     *
     * @param helper A fully initialized helper.
     * @param item   The item that needs to be displayed.
     */
    abstract fun convert(helper: BaseViewHolder, item: T)

    /**
     * 如果你用到了高效局部刷新，这里才会被调用，当adapter有bind payload产生时将调用该方法。
     */
    open fun convertPayloads(helper: BaseViewHolder, item: T, payloads: List<Any>) {}

    /**
     * 添加需要长按事件的子控件id
     *
     * @param ids :view id.
     */
    fun addLongClickViewIds(@IdRes vararg ids: Int) {
        for (id in ids) {
            requireLongClickViewIds().add(id)
        }
    }

    /**
     * 所有需要点击事件的子布局
     */
    fun getClickViewIds() = requireClickViewIds()

    /**
     * 所有需要长按点击事件的子布局
     */
    fun getLongClickViewIds() = requireLongClickViewIds()

    /**
     * 添加需要点击事件的子控件id
     *
     * @param ids view id.
     */
    fun addClickViewIds(@IdRes vararg ids: Int) {
        for (id in ids) {
            requireClickViewIds().add(id)
        }

    }

    fun setAdapter(adapter: BaseProviderMultiAdapter<T>) {
        adapterRef = WeakReference(adapter)
    }

    fun getAdapter() = adapterRef?.get()


    /**
     * 设置item点击事件监听，需要条目具有点击效果。
     *
     * @param helper
     * @param view
     * @param data
     * @param position
     */
    open fun onClick(helper: BaseViewHolder, view: View, data: T, position: Int) {

    }

    /**
     * 设置item长按监听，需要条目返回是否处理了长按点击事件
     *
     * @param helper
     * @param view
     * @param data
     * @param position
     * @return 是否处理
     */
    open fun onLongClick(helper: BaseViewHolder, view: View, data: T, position: Int): Boolean {
        return false
    }

    /**
     * 点击 item 中控件触发事件
     *
     * @param helper
     * @param view
     * @param data
     * @param position
     */
    open fun onChildClick(helper: BaseViewHolder, view: View, data: T, position: Int) {

    }


    /**
     * 设置 item 长按事件
     *
     * @param helper
     * @param view
     * @param data
     * @param position
     * @return 是否消费了这个长按
     */
    open fun onChildLongClick(helper: BaseViewHolder, view: View, data: T, position: Int): Boolean {
        return false
    }


    /**
     * Called when a view holder has been removed from the underlying RecyclerView
     *
     * @param holder The holder that has been recycled.
     */
    open fun onViewDetachedFromWindow(holder: BaseViewHolder) {}

    /**
     * 当节点被attach时操作
     * Called when a view holder has been added to the underlying RecyclerView.
     */
    open fun onViewAttachedToWindow(holder: BaseViewHolder) {

    }

    /**
     * ViewHolder被创建时触发
     * 可以在这个周期添加一些点击，或者初始化一些资源
     *
     * @param viewHolder
     * @param viewType
     */
    open fun onViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {}


    /**
     * 这里返回条目的布局id
     */
    @LayoutRes
    abstract fun getLayoutId(): Int

    /**
     * 返回条目的类型
     */
    abstract fun getItemViewType(): Int


    private fun requireLongClickViewIds() = longClickViewIds

    private fun requireClickViewIds() = clickViewIds

}
