package com.wk.theme.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.wk.theme.fragment.ThemeInnerFrg
import com.quavafen.theme.model.bean.ThemeCategoryBean

class ThemeInnerFrgAdapter(fragment: Fragment) :
    FragmentStateAdapter(fragment)  {
    private val categories = ArrayList<ThemeCategoryBean>()

    override fun createFragment(position: Int): Fragment {
        return ThemeInnerFrg.newInstance(categories[position])
    }

    override fun getItemCount(): Int {
        return categories.size
    }

    fun setCategories(list: List<ThemeCategoryBean>) {
        this.categories.clear()
        this.categories.addAll(list)
        notifyDataSetChanged()
    }
}
