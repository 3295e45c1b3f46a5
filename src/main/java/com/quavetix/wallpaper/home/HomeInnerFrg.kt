package com.quavetix.wallpaper.home

import com.wk.wallpaper.realpage.home.LazyHomeInnerFrg
import com.wk.wallpaper.realpage.home.adapter.LazyLabelAdapter

/** A tab of the home feed (FakeHomeFragment): LazyHomeInnerFrg with the feed's white label chips. */
class HomeInnerFrg : LazyHomeInnerFrg() {

    companion object {
        fun newInstance(pageType: Int, selectedIndex: Int): HomeInnerFrg = HomeInnerFrg().apply {
            this.pageType = pageType
            this.selectedIndex = selectedIndex
        }
    }

    override fun createLabelAdapter(): LazyLabelAdapter =
        FakeLazyLabelAdapter(requireContext(), categories, getLabelItemLayout())
}
