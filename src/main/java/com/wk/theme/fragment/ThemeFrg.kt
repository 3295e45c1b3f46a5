package com.wk.theme.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Route
import com.telravik.tool.base.fragment.AbstractFragment
import com.wk.theme.activity.TutorialActivity
import com.quavafen.theme.adapter.LabelAdapter
import com.wk.theme.adapter.ThemeInnerFrgAdapter
import com.quavafen.theme.databinding.FragmentThemeBinding
import com.wk.theme.model.ThemeViewModel
import com.quavafen.template.StringDecoder

@Route(path = "/theme/homeFragment")
class ThemeFrg : AbstractFragment<FragmentThemeBinding>() {

    val viewModel: ThemeViewModel by viewModels()
    lateinit var labelAdapter: LabelAdapter
    lateinit var pagerAdapter: ThemeInnerFrgAdapter
    var selectedPosition = 0
    private var initialized = false

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentThemeBinding {
        return FragmentThemeBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        initialized = true
        labelAdapter = LabelAdapter()
        labelAdapter.setOnItemClickListener { pos ->
            selectedPosition = pos
            binding.viewPager.currentItem = pos
            binding.labelList.scrollToPosition(selectedPosition)
        }
        pagerAdapter = ThemeInnerFrgAdapter(this)

        binding.labelList.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.labelList.adapter = labelAdapter

        binding.viewPager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        binding.viewPager.adapter = pagerAdapter
        binding.viewPager.offscreenPageLimit = 1

        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                val list = labelAdapter.getCategoryList()
                if (list.isEmpty()) return
                if (state == 0) {
                    selectedPosition = binding.viewPager.currentItem
                    list.forEach { it.setCheck(false) }
                    list[selectedPosition].setCheck(true)
                    labelAdapter.notifyDataSetChanged()
                    binding.labelList.scrollToPosition(selectedPosition)
                }
            }
        })

        // 通过反射将 ViewPager2 内部 RecyclerView 的一个整型字段放大 8 倍
        try {
            val field = ViewPager2::class.java.getDeclaredField(StringDecoder.decode(""))
            field.isAccessible = true
            val recyclerView = (field.get(binding.viewPager)
                ?: throw NullPointerException(StringDecoder.decode(""))) as RecyclerView

            val recyclerViewClass = RecyclerView::class.java
            val scaledField = recyclerViewClass.getDeclaredField(StringDecoder.decode(""))
            scaledField.isAccessible = true
            val originalValue = scaledField.get(recyclerView)
                ?: throw NullPointerException(StringDecoder.decode(""))

            scaledField.set(recyclerView, (originalValue as Int) * 8)
        } catch (e: Exception) {
            StringDecoder.decode("") + e.message
        }
    }

    override fun initData() {
        viewModel.getCategoryList().observe(this) { list ->
            if (list.isEmpty()) {
                return@observe
            }
            if (selectedPosition >= list.size) {
                selectedPosition = 0
            }
            list[selectedPosition].setCheck(true)
            labelAdapter.replaceCategories(list)
            pagerAdapter.setCategories(list)
            binding.viewPager.post {
                binding.viewPager.setCurrentItem(selectedPosition)
            }
        }
        viewModel.loadCategories()
        
        // 设置使用教程按钮点击事件
        binding.teachLayout.setOnClickListener {
            startActivity(android.content.Intent(requireContext(), TutorialActivity::class.java))
        }
    }
}
