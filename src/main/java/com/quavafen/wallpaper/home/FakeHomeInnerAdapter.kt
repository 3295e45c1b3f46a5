package com.quavafen.wallpaper.home

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.quavafen.wallpaper.bean.WallPaperCategoryBean

class FakeHomeInnerAdapter(
    private val type: Int,
    private val mTitleList: List<WallPaperCategoryBean>,
    fragmentActivity: FragmentActivity
) : FragmentStateAdapter(fragmentActivity) {

    override fun createFragment(position: Int): Fragment {
        return FakeHomeSecInnerFragment.create(
            mTitleList[position].id,
            type,
            position,
            mTitleList[position].name
        )
    }

    override fun getItemCount(): Int {
        return mTitleList.size
    }
    
    fun getTabType(): Int {
        return type
    }
}
