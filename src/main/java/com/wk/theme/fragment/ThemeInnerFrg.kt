package com.wk.theme.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.quavafen.template.TemplateBuildConfig
import com.quavafen.theme.databinding.FragmentThemeInnerBinding
import com.quavafen.theme.model.bean.ThemeBean
import com.quavafen.theme.model.bean.ThemeCategoryBean
import com.telravik.tool.base.fragment.AbstractFragment
import com.wk.theme.adapter.ThemeAdapter
import com.wk.theme.model.ThemeViewModel
import com.wk.wallpaper.realpage.middlepage.data.AdapterData

/**
 * One category page of the theme tab: its themes in a two-column grid, with an ad cell across both
 * columns after every AD_INTERVAL themes; an empty view when the category has none.
 */
class ThemeInnerFrg : AbstractFragment<FragmentThemeInnerBinding>() {

    val viewModel: ThemeViewModel by viewModels()
    val adapter = ThemeAdapter()
    private lateinit var category: ThemeCategoryBean

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentThemeInnerBinding =
        FragmentThemeInnerBinding.inflate(inflater, container, false)

    override fun readArguments() {
        category = requireArguments().getSerializable(KEY_CATEGORY) as ThemeCategoryBean
    }

    override fun initView() {
        val layoutManager = GridLayoutManager(requireContext(), 2)
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int =
                if (adapter.getItemViewType(position) == ThemeAdapter.getAdViewType()) 2 else 1
        }
        binding.rvList.layoutManager = layoutManager
        binding.rvList.adapter = adapter
        binding.tvFloatBtn.setOnClickListener { binding.rvList.scrollToPosition(0) }
    }

    override fun initData() {
        viewModel.getThemeList().observe(viewLifecycleOwner) { themes ->
            adapter.setData(withAds(themes))
            binding.llEmpty.visibility = if (themes.isEmpty()) View.VISIBLE else View.GONE
            binding.rvList.visibility = if (themes.isEmpty()) View.GONE else View.VISIBLE
        }
    }

    override fun loadData() {
        viewModel.loadThemes(category.id)
    }

    private fun withAds(themes: List<ThemeBean>): List<AdapterData<*>> {
        val cells = ArrayList<AdapterData<*>>()
        themes.forEachIndexed { index, theme ->
            cells.add(AdapterData(theme, ThemeAdapter.getListViewType()))
            if ((index + 1) % AD_INTERVAL == 0) {
                cells.add(AdapterData<ThemeBean>(null, ThemeAdapter.getAdViewType(), TemplateBuildConfig.AD_SLOT_ID))
            }
        }
        return cells
    }

    companion object {
        const val KEY_CATEGORY = "category"
        const val AD_INTERVAL = 4

        fun newInstance(category: ThemeCategoryBean): Fragment = ThemeInnerFrg().apply {
            arguments = Bundle().apply { putSerializable(KEY_CATEGORY, category) }
        }
    }
}
