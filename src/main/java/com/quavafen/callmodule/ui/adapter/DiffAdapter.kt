package com.quavafen.callmodule.ui.adapter

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

/**
 * 使用DiffUtil计算recyclerView Diff的抽象基类Adapter。
 *
 * @param callback {DiffUtil.ItemCallback}
 */
abstract class DiffAdapter<T, VH : RecyclerView.ViewHolder>(
        val callback: DiffUtil.ItemCallback<T>
) :
        ListAdapter<T, VH>(callback) {

}
