package com.wk.wallpaper.realpage.wallpaper4d.fragment.holder

import com.wk.wallpaper.databinding.AdapterHolder4dMiddleChosenBinding
import com.wk.wallpaper.realpage.middlepage.data.AdapterData

/** A chosen (editor's pick) 4D wallpaper of the list, with its mark. */
class ChosenHolder(val binding: AdapterHolder4dMiddleChosenBinding) : BasePaperHolder(binding.root) {

    override fun bind(data: AdapterData<*>) = showPaper(binding.ivImage, data)
}
