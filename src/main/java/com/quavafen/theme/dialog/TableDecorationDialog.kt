package com.quavafen.theme.dialog

import android.app.Dialog
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2
import com.quavafen.theme.adapter.TablePageFrgAdapter
import com.quavafen.theme.databinding.DialogTableDecorationBinding
import com.quavafen.theme.fragment.LogoFrg
import com.quavafen.theme.fragment.SmallWidgetFrg
import com.quavafen.theme.model.bean.AppLogoBean
import com.quavafen.theme.model.bean.ThemeBean

/** Desktop decoration: two pages, the theme's app icons (LogoFrg) and its widgets (SmallWidgetFrg). */
class TableDecorationDialog(activity: FragmentActivity, apps: List<AppLogoBean>, theme: ThemeBean) :
    Dialog(activity, android.R.style.Theme_Material_Light_NoActionBar) {

    val binding = DialogTableDecorationBinding.inflate(layoutInflater)
    val pagerAdapter = TablePageFrgAdapter(activity)

    init {
        setContentView(binding.root, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        pagerAdapter.setFragments(mutableListOf(LogoFrg.newInstance(apps), SmallWidgetFrg.newInstance(theme.widgets)))
        binding.viewPager.adapter = pagerAdapter
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                binding.firstTab.isSelected = position == 0
                binding.secondTab.isSelected = position == 1
            }
        })
        binding.firstTab.setOnClickListener { binding.viewPager.currentItem = 0 }
        binding.secondTab.setOnClickListener { binding.viewPager.currentItem = 1 }
        binding.closeButton.setOnClickListener { dismiss() }
    }
}
