package com.wk.wallpaper.realpage.wallpaper4d.fragment.holder

import com.wk.wallpaper.databinding.AdapterHolder4dMiddleListItemBinding
import com.wk.wallpaper.realpage.middlepage.data.AdapterData

/** A 4D wallpaper of the list, as wide as the adapter says. */
class ListItemHolder(val binding: AdapterHolder4dMiddleListItemBinding) : BasePaperHolder(binding.root) {

    fun setListItemWidth(width: Int) {
        binding.root.layoutParams = binding.root.layoutParams.apply { this.width = width }
    }

    override fun bind(data: AdapterData<*>) = showPaper(binding.ivImage, data)
}
