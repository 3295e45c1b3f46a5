/*
 * Gives a ViewPager2 one FakeHomeSecInnerFragment per category in mTitleList, passing each the
 * category id, this adapter's type, its position and the category name.
 */
package com.quavetix.wallpaper.home

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.wk.wallpaper.bean.WallPaperCategoryBean

open class FakeHomeInnerAdapter(
    val type: Int,
    private val mTitleList: List<WallPaperCategoryBean>,
    fragmentActivity: FragmentActivity
) :
    FragmentStateAdapter(fragmentActivity) {

    override fun createFragment(position: Int): Fragment {
        return FakeHomeSecInnerFragment.newInstance(mTitleList[position].id, type, position,mTitleList[position].name)
    }

    override fun getItemCount(): Int {
        return mTitleList.size
    }

}
