package com.wk.wallpaper.realpage.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.telravik.tool.base.fragment.AbstractFragment
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.wk.wallpaper.R
import com.wk.wallpaper.bean.WallPaperCategoryBean
import com.wk.wallpaper.databinding.FragmentLazyHomeInnerBinding
import com.wk.wallpaper.realpage.home.adapter.LazyHomeInnerAdapter
import com.wk.wallpaper.realpage.home.adapter.LazyLabelAdapter
import com.wk.wallpaper.realpage.home.vm.LazyHomeViewModel
import unnamed.PageEventTracker
import unnamed.LabelPopupWindow
import com.quavafen.template.StringDecoder
import unnamed.UserTierGate
import unnamed.WidgetHelper

/**
 * 懒加载的分类页Fragment
 * 继承自AbstractFragment
 */
open class LazyHomeInnerFrg: AbstractFragment<FragmentLazyHomeInnerBinding>() {

    var showTopBar = false
    var ready = false
    var dataLoaded = false
    var loadPending = false

    var pageType = 1
    var selectedIndex = 1

    private lateinit var viewModel: LazyHomeViewModel
    var labelAdapter: LazyLabelAdapter? = null
    var pagerAdapter: FragmentStateAdapter? = null
    var popupWindow: LabelPopupWindow? = null
    open var categories: ArrayList<WallPaperCategoryBean> = ArrayList()

    companion object {
        fun newInstance(pageType: Int, selectedIndex: Int = 1): LazyHomeInnerFrg {
            return LazyHomeInnerFrg().apply {
                this.pageType = pageType
                this.selectedIndex = selectedIndex
            }
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentLazyHomeInnerBinding {
        return FragmentLazyHomeInnerBinding.inflate(inflater)
    }

    /**
     * 是否启用预加载，默认关闭
     */
    override fun isPreloadEnabled(): Boolean {
        return false
    }

    /**
     * 懒加载时初始化数据
     */
    override fun lazyLoad() {
        observeViewModel()
    }

    /**
     * 初始化UI组件
     */
    override fun setupViews() {
        viewModel = ViewModelProvider(
            viewModelStore,
            ViewModelProvider.AndroidViewModelFactory.getInstance(requireActivity().application)
        )[LazyHomeViewModel::class.java]

        if (showTopBar) {
            binding.topBarLayout.visibility = View.VISIBLE
            binding.topBarPlaceholder.visibility = View.VISIBLE

            WidgetHelper.getInstance().getTopBarController()?.bindTopBar(binding)
        }

        if (UserTierGate.isGatedTier110723()) {
            binding.gatedTierView.visibility = View.VISIBLE
        }

        // 初始化标签
        initLabels()

        val mLabelPopupWindow = LabelPopupWindow(requireContext(), getAllLabelLayout(),
            LazyLabelAdapter(requireContext(), categories, getLabelItemLayout2()).apply {
                setOnItemClickListener(object : LazyLabelAdapter.OnItemClickListener{
                    override fun onItemClick(pos: Int, bean: WallPaperCategoryBean) {
                        trackCategoryClick(pos)
                        binding.viewPager.currentItem = pos
                        selectedIndex = pos
                        popupWindow?.dismiss()
                    }
                })
            })
        popupWindow = mLabelPopupWindow

        if (shouldShowFilter()){
            binding.btnAllLabel.setOnClickListener{
                onFilterClick(this, it)
            }
        }else{
            binding.btnAllLabel.visibility = View.GONE
        }
    }

    /**
     * 观察ViewModel数据变化
     */
    override fun observeViewModel() {
        // 获取壁纸分类数据
        viewModel.wallPaperCategory?.observe(this ) { categories ->
            if (categories != null) {
                this.categories.clear()
                this.categories.addAll(categories)

                if (this.categories.isNotEmpty()) {
                    // 找到默认选中项
                    if (pageType == 11){
                        for (i in this.categories.indices){
                            if (StringDecoder.decode("") == this.categories[i].name){
                                selectedIndex = i
                            }
                        }
                    }
                    if (selectedIndex >= this.categories.size) {
                        selectedIndex = minOf(1, this.categories.size - 1)
                    }
                    this.categories[selectedIndex].isSelect = true
                }
                labelAdapter?.notifyDataSetChanged()
                
                setupViewPager()
            }
        }

        val loadPageType = pageType
        viewModel.loadWallPaperCategory(loadPageType)
    }

    /**
     * 设置ViewPager
     */
    private fun setupViewPager() {
        pagerAdapter = createPagerAdapter()
        binding.viewPager.adapter = pagerAdapter
        binding.viewPager.offscreenPageLimit = 1

        // 设置页面变化监听
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                if (categories.isEmpty()) return
                
                if (state == ViewPager2.SCROLL_STATE_IDLE) {
                    // 页面稳定后更新标签选中状态
                    selectedIndex = binding.viewPager.currentItem
                    for (i in categories.indices){
                        categories[i].isSelect = false
                    }
                    categories[selectedIndex].isSelect = true
                    labelAdapter?.notifyDataSetChanged()
                    binding.rvLabel.scrollToPosition(selectedIndex)
                }
            }
        })

        // 设置初始选中项
        if (selectedIndex >= categories.size) {
            selectedIndex = 1
        }
        binding.viewPager.currentItem = selectedIndex

        // 通过反射把ViewPager2内部RecyclerView的一个整型字段放大
        try {
            val recyclerViewField = ViewPager2::class.java.getDeclaredField(StringDecoder.decode(""))
            recyclerViewField.isAccessible = true
            val recyclerView = recyclerViewField.get(binding.viewPager) as RecyclerView

            val valueField = RecyclerView::class.java.getDeclaredField(StringDecoder.decode(""))
            valueField.isAccessible = true
            val value = valueField.get(recyclerView) as Int
            valueField.set(recyclerView, value * 8) // 数值放大8倍

        } catch (e: Exception) {
            StringDecoder.decode("") + e.message
        }
    }

    /**
     * 创建ViewPager适配器，可由子类重写
     */
    open fun createPagerAdapter(): FragmentStateAdapter{
        return LazyHomeInnerAdapter(pageType, categories, this)
    }

    /**
     * 初始化标签列表
     */
    fun initLabels() {
        initLabelRecycler()
    }

    /**
     * label item 布局id
     */
    open fun getLabelItemLayout(): Int {
        return R.layout.adapter_lazy_label_item
    }

    /**
     * label item 布局id2
     */
    open fun getLabelItemLayout2(): Int {
        return R.layout.adapter_lazy_label_item_2
    }

    /**
     * 标签列表
     */
    open fun getAllLabelLayout(): Int {
        return R.layout.layout_all_label
    }

    /**
     * 初始化标签RecyclerView
     */
    private fun initLabelRecycler() {

        if (labelAdapter == null) {
            labelAdapter = createLabelAdapter()
        }

        val linearLayoutManager = LinearLayoutManager(context)
        linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        binding.rvLabel.layoutManager = linearLayoutManager
        binding.rvLabel.adapter = labelAdapter

        labelAdapter?.setOnItemClickListener(object : LazyLabelAdapter.OnItemClickListener {
            override fun onItemClick(pos: Int, bean: WallPaperCategoryBean) {
                binding.viewPager.currentItem = pos
                selectedIndex = pos
                trackCategoryClick(pos)
            }
        })

        labelAdapter?.notifyDataSetChanged()
    }

    /**
     * 创建标签适配器，可由子类重写以提供自定义布局
     */
    open fun createLabelAdapter(): LazyLabelAdapter {
        return LazyLabelAdapter(requireContext(), categories, getLabelItemLayout())
    }

    // 是否显示全部标签按钮
    open fun shouldShowFilter(): Boolean = true

    private fun trackCategoryClick(pos: Int) {
        try {
            if (pageType == 2) {
                PageEventTracker.track(StringDecoder.decode(""), StringDecoder.decode("") + stripControlChars(categories[pos].name))
            } else if (pageType == 1) {
                PageEventTracker.track(StringDecoder.decode(""), StringDecoder.decode("") + stripControlChars(categories[pos].name))
            }
        } catch (e: Exception) {
        }
    }
    
    fun stripControlChars(input: String): String {
        val builder = StringBuilder(input.length)
        var index = 0
        while (index < input.length) {
            val ch = input[index]
            if (ch == '\u0000' || ch == '\t' || ch == '\n' || ch == '\r' || ch in ' '..'\uD7FF' || ch in '\uE000'..'\uFFFD' || ch.code in 0x10000..0x10FFFF) {
                builder.append(ch)
            }
            index++
        }
        return builder.toString()
    }

    // 全部标签按钮点击，弹出标签列表
    private fun onFilterClick(frg: LazyHomeInnerFrg, view: View) {
        PageEventTracker.track(StringDecoder.decode(""), StringDecoder.decode(""))
        frg.popupWindow?.showAsDropDown(frg.binding.popupAnchor)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
