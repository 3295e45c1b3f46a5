package com.quavafen.wallpaper.home

import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.launcher.ARouter
import com.syteza.server.ctseligib.a.databinding.FragmentFakeHomeBinding
import com.quavafen.template.StringDecoder
import com.quavafen.wallpaper.R
import com.quavafen.wallpaper.realpage.search.vm.SearchViewModel
import com.quavafen.wallpaper.utils.PageUtils
import com.tools.base.ui.MainSectionsPagerAdapter
import com.tools.base.utils.TrackUtils
import com.obraren.tool.base.ext.onClick
import com.obraren.tool.base.fragment.AbstractFragment
import com.obraren.tool.base.live.observeValue
import unnamed.Routes

class FakeHomeFragment : AbstractFragment<FragmentFakeHomeBinding>() {
    
    private var pageIndex = 0
    private var isInitialized = false
    
    private val searchViewModel = SearchViewModel()
    private val handler = Handler(Looper.getMainLooper())
    private var currentPosition = 0
    private var defaultTab = 1
    
    // 轮播搜索提示词，每5秒切换一次
    private val rotateRunnable = object : Runnable {
        override fun run() {
            if (searchViewModel.getSearchHints().value.orEmpty().isNotEmpty()) {
                if (currentPosition >= searchViewModel.getSearchHints().value.orEmpty().size) {
                    currentPosition = 0
                }
                binding.tvSearchHint.text = searchViewModel.getSearchHints().value.orEmpty()[currentPosition]
                currentPosition++
                handler.postDelayed(this, 5000)
            }
        }
    }
    
    override fun initView() {
        initClickListeners()
        initSearch()
        initPager()
    }
    
    fun setPageIndex(index: Int) {
        pageIndex = index
    }

    fun getDefaultTab():Int{
        return defaultTab
    }

    fun setDefaultTab(tab: Int) {
        defaultTab = tab
    }
    
    override fun initData() {
    }
    
    override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): FragmentFakeHomeBinding {
        return FragmentFakeHomeBinding.inflate(inflater, group, false)
    }

    override fun onDestroyView() {
        handler.removeCallbacks(rotateRunnable)
        super.onDestroyView()
    }

    fun getPageIndex(): Int {
        return pageIndex
    }
    
    private fun initClickListeners() {
        binding.btnEntry.setOnClickListener {
            ARouter.getInstance().build(
                StringDecoder.decode("")
            ).navigation()
        }
        
        binding.tabOneLayout.setOnClickListener {
            updateTabStyle(0)
            binding.viewPager.currentItem = 0
        }
        
        binding.tabTwoLayout.setOnClickListener {
            updateTabStyle(1)
            binding.viewPager.currentItem = 1
        }
        
        binding.btnOpenPage.setOnClickListener {
            TrackUtils.track(
                StringDecoder.decode(""),
                StringDecoder.decode("")
            )
            PageUtils.openPage(
                context,
                Routes.buildRoute(StringDecoder.decode(""), null),
                true
            )
        }
    }
    
    private fun initSearch() {
        searchViewModel.getSearchHints().observeValue {
            handler.post(rotateRunnable)
        }
        searchViewModel.loadSearchHints()

        binding.searchLayout.onClick {
            val hint = this.resources.getString(R.string.search_wallpaper)
            var curHint = binding.tvSearchHint.text.toString()
            if (hint == curHint) {
                curHint = ""
            }
            TrackUtils.track(
                StringDecoder.decode(""),
                StringDecoder.decode("")
            )
            ARouter.getInstance().build(StringDecoder.decode(""))
                .withString(StringDecoder.decode(""), curHint).navigation()
            activity?.overridePendingTransition(R.anim.activity_fade_enter, R.anim.activity_fade_exit)
        }


        binding.tvSearchHint.onClick {
            TrackUtils.track(
                StringDecoder.decode(""),
                StringDecoder.decode("")
            )
            ARouter.getInstance().build(StringDecoder.decode("")).navigation()
            activity?.overridePendingTransition(R.anim.activity_fade_enter, R.anim.activity_fade_exit)
        }
    }
    
    private fun updateTabStyle(position: Int) {
        if (position == 0) {
            binding.tabOneIndicator.visibility = View.VISIBLE
            binding.tabTwoIndicator.visibility = View.GONE
            binding.tvTabOne.setTextColor(Color.parseColor(StringDecoder.decode("")))
            binding.tvTabOne.textSize = 16f
            binding.tvTabTwo.textSize = 14f
            binding.tvTabTwo.setTextColor(Color.parseColor(StringDecoder.decode("")))
        } else {
            binding.tabOneIndicator.visibility = View.GONE
            binding.tabTwoIndicator.visibility = View.VISIBLE
            binding.tvTabOne.textSize = 14f
            binding.tvTabTwo.textSize = 16f
            binding.tvTabOne.setTextColor(Color.parseColor(StringDecoder.decode("")))
            binding.tvTabTwo.setTextColor(Color.parseColor(StringDecoder.decode("")))
        }
    }

    private fun initPager(){
        if (pageIndex > 1){
            pageIndex = 0
        }
        val pagerAdapter = MainSectionsPagerAdapter(childFragmentManager)
        pagerAdapter.setFragments(
            listOf(
                HomeInnerFrg.create(1, 0),
                HomeInnerFrg.create(2, 0),
            ))

        binding.viewPager.adapter = pagerAdapter

        binding.viewPager.post{
            binding.viewPager.currentItem = pageIndex
        }

        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                updateTabStyle(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

        })
    }
}
