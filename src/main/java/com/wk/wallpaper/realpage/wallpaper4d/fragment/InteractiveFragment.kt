package com.wk.wallpaper.realpage.wallpaper4d.fragment

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.alibaba.android.arouter.facade.annotation.Route
import com.telravik.tool.base.ext.setShapeBackground
import com.telravik.tool.base.fragment.AbstractFragment
import com.wk.wallpaper.databinding.FragmentInteractiveBinding

import unnamed.ConfigManager
import unnamed.EventTracker
import unnamed.NavigationHelper
import com.quavafen.template.StringDecoder

/**
 * 交互壁纸
 */
@Route(path = "/wallpaper/interactive")
class InteractiveFragment : AbstractFragment<FragmentInteractiveBinding>() {
    
    override fun inflateBinding(inflater: LayoutInflater, group: ViewGroup?): FragmentInteractiveBinding {
        return FragmentInteractiveBinding.inflate(inflater, group, false)
    }

    override fun onInitData() {
        // No initialization needed
    }

    override fun initView() {
        // 初始化点击事件
        setupClickListeners()
        
        // 初始化ViewPager
        setupViewPager()
    }

    /**
     * 初始化点击事件
     */
    private fun setupClickListeners() {
        binding.tabTouch.setOnClickListener {
            // 触摸
            EventTracker.track(
                StringDecoder.decode(""),
                StringDecoder.decode("")
            )
            binding.viewPager.currentItem = 0
        }

        binding.tabUnityFirst.setOnClickListener {
            EventTracker.track(
                StringDecoder.decode(""),
                StringDecoder.decode("")
            )
            binding.viewPager.currentItem = 1
        }

        binding.tabUnitySecond.setOnClickListener {
            EventTracker.track(
                StringDecoder.decode(""),
                StringDecoder.decode("")
            )
            binding.viewPager.currentItem = 2
        }

        binding.tab4d.setOnClickListener {
            EventTracker.track(
                StringDecoder.decode(""),
                StringDecoder.decode("")
            )
            binding.viewPager.currentItem = 3
        }

        binding.btnShare.setOnClickListener {
            val shareText = ConfigManager.instance.buildShareTextByModel(
                StringDecoder.decode(""),
                null
            )
            NavigationHelper.navigate(context, shareText, true)
            
            // Track click event
            EventTracker.track(
                StringDecoder.decode(""),
                StringDecoder.decode("")
            )
        }
    }

    /**
     * 更新Tab样式
     */
    private fun updateTabStyle(position: Int) {
        // 重置所有tab的背景
        binding.tabTouch.background = null
        binding.tabUnityFirst.background = null
        binding.tabUnitySecond.background = null
        binding.tab4d.background = null

        when (position) {
            0 -> {
                // 触摸选中
                binding.tabTouch.setTextColor(Color.parseColor(StringDecoder.decode("")))
                binding.tabUnityFirst.setTextColor(Color.parseColor(StringDecoder.decode("")))
                binding.tabUnitySecond.setTextColor(Color.parseColor(StringDecoder.decode("")))
                binding.tab4d.setTextColor(Color.parseColor(StringDecoder.decode("")))
                binding.tabTouch.setShapeBackground(
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    StringDecoder.decode("")
                )
            }
            1 -> {
                binding.tabTouch.setTextColor(Color.parseColor(StringDecoder.decode("")))
                binding.tabUnityFirst.setTextColor(Color.parseColor(StringDecoder.decode("")))
                binding.tabUnitySecond.setTextColor(Color.parseColor(StringDecoder.decode("")))
                binding.tab4d.setTextColor(Color.parseColor(StringDecoder.decode("")))
                binding.tabUnityFirst.setShapeBackground(
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    StringDecoder.decode("")
                )
            }
            2 -> {
                binding.tabTouch.setTextColor(Color.parseColor(StringDecoder.decode("")))
                binding.tabUnityFirst.setTextColor(Color.parseColor(StringDecoder.decode("")))
                binding.tabUnitySecond.setTextColor(Color.parseColor(StringDecoder.decode("")))
                binding.tab4d.setTextColor(Color.parseColor(StringDecoder.decode("")))
                binding.tabUnitySecond.setShapeBackground(
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    StringDecoder.decode("")
                )
            }
            3 -> {
                binding.tabTouch.setTextColor(Color.parseColor(StringDecoder.decode("")))
                binding.tabUnityFirst.setTextColor(Color.parseColor(StringDecoder.decode("")))
                binding.tabUnitySecond.setTextColor(Color.parseColor(StringDecoder.decode("")))
                binding.tab4d.setTextColor(Color.parseColor(StringDecoder.decode("")))
                binding.tab4d.setShapeBackground(
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    StringDecoder.decode("")
                )
            }
        }
    }

    private fun setupViewPager() {
        // 创建 Adapter
        val adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = 4

            override fun createFragment(position: Int): Fragment {
                return when (position) {
                    0 -> TouchFragment()
                    1 -> Unity3dListFragment.newInstance(11)
                    2 -> Unity3dListFragment.newInstance(12)
                    else -> Lazy4DFrg.newInstance()
                }
            }
        }
        binding.viewPager.adapter = adapter

        // 注册 PageChangeCallback
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                updateTabStyle(position)
            }
        })
    }
}
