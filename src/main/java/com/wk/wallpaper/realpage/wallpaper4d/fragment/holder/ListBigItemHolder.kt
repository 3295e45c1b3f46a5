package com.wk.wallpaper.realpage.wallpaper4d.fragment.holder

import com.wk.wallpaper.databinding.AdapterHolder4dMiddleListBigItemBinding
import com.wk.wallpaper.realpage.middlepage.data.AdapterData

/**
 * The big item at the head of the 4D list: its first three wallpapers side by side, the one at
 * [chosenPosition] (if any) marked as chosen.
 */
class ListBigItemHolder(val binding: AdapterHolder4dMiddleListBigItemBinding, var chosenPosition: Int) :
    BasePaperHolder(binding.root) {

    /** The adapter hands the big item's height through this setter. */
    fun setListItemWidth(height: Int) {
        binding.root.layoutParams = binding.root.layoutParams.apply { this.height = height }
    }

    fun bind(items: ArrayList<AdapterData<*>>) {
        val images = listOf(binding.ivFirst, binding.ivSecond, binding.ivThird)
        for (i in images.indices) {
            showPaper(images[i], items[i])
            images[i].isSelected = i == chosenPosition
        }
    }

    /** The big item is bound with its three items, through bind(items). */
    override fun bind(data: AdapterData<*>) {}
}
