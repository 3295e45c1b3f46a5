/*
 * Builds a home screen with a two-page ViewPager, a search bar whose text rotates through
 * keywords, and icons that open other screens through ARouter or NavigationHelper. setupViews
 * wires the click listeners first, then starts the keyword request and rotation, then builds the
 * pager. selectTab restyles the two tab headers whenever a page is chosen, by swipe or by tapping
 * a header. The rotation runs on a main-looper Handler and is cancelled in onDestroyView before
 * teardown, after which the view cache is emptied.
 */
package com.quavetix.wallpaper.home

import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.launcher.ARouter
import com.syteza.server.ctseligib.a.R
import com.syteza.server.ctseligib.a.databinding.FragmentFakeHomeBinding
import com.telravik.tool.base.ext.onClick
import com.telravik.tool.base.fragment.AbstractFragment
import com.telravik.tool.base.live.observeData
import com.tools.base.ui.MainSectionsPagerAdapter
import com.wk.wallpaper.realpage.home.LazyHomeInnerFrg
import com.wk.wallpaper.realpage.search.vm.SearchViewModel
import unnamed.ConfigManager
import unnamed.EventTracker
import unnamed.NavigationHelper

@Suppress("DEPRECATION")
class FakeHomeFragment : AbstractFragment<FragmentFakeHomeBinding>() {

    private var paused: Boolean = false
    /**
     * Position in keywordList of the next keyword to show; rotateTask resets it to 0 once it
     * reaches the list size.
     */
    private var keywordIndex = 0

    /**
     * Maps view ids to views found under this fragment's root view; findViewCached fills it and
     * onDestroyView empties it, so views from a destroyed hierarchy are not handed out.
     */
    val viewCache = mutableMapOf<Int, View>()

    private val searchViewModel = SearchViewModel()

    /**
     * Bound to the main looper so the posted rotation can update views directly.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    // 每5秒轮换一次搜索框中显示的关键词
    private val rotateTask = object : Runnable {
        // Shows keywordList[keywordIndex], advances the index and reschedules itself 5000 ms
        // later; a null or empty list ends the cycle without rescheduling. With 3 keywords the
        // text shows items 0, 1, 2, then the index hits 3, resets to 0 and the cycle repeats.
        override fun run() {
            if (searchViewModel.keywordList.value != null) {
                val size = searchViewModel.keywordList.value!!.size
                if (size == 0) {
                    return
                }
                if (keywordIndex >= size) {
                    keywordIndex = 0
                }
                binding.searchText.text = searchViewModel.keywordList.value!![keywordIndex]
                keywordIndex++
                mainHandler.postDelayed(this, 5000)
            }
        }
    }

    /**
     * Page shown once the pager is built; values above 1 are reset to 0 because only two pages
     * exist.
     */
    var pageIndex = 0
    var selectedTab = 1
    private fun setupPager() {
        if (pageIndex > 1) {
            pageIndex = 0
        }
        val viewPager = binding.viewPager
        val sectionsPagerAdapter =
            MainSectionsPagerAdapter(childFragmentManager)
        // The array order fixes the page order: index 0 is the page created with 1 and index 1 the
        // one created with 2, matching the indexes selectTab styles.
        val frgs = arrayOf<LazyHomeInnerFrg>(
            HomeInnerFrg.newInstance(1, 0),
            HomeInnerFrg.newInstance(
                2,
                0
            )
        )

        sectionsPagerAdapter.setFragments(
            arrayListOf(*frgs)
        )
        viewPager.adapter = sectionsPagerAdapter
        // Posted to the pager's message queue so the page switch happens after setup has returned.
        binding.viewPager.post { binding.viewPager.setCurrentItem(pageIndex) }
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Keeps the header styling in step when the user swipes between pages.
            override fun onPageSelected(position: Int) {
                selectTab(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })


    }

    override fun lazyLoad() {
    }


    private fun initSearchBar() {
        // Each emission of keywordList posts rotateTask to start showing keywords.
        searchViewModel.keywordList.observeData {
            mainHandler.post(rotateTask)
        }
        searchViewModel.requestKeywords()
        binding.searchIcon.onClick {
            // If the bar still shows the search_wallpaper string rather than a rotated keyword,
            // the search screen gets an empty keyword.
            var keyword = resources.getString(R.string.search_wallpaper)
            var lastKeyword = binding.searchText.text.toString()
            if (keyword == lastKeyword) {
                lastKeyword = ""
            }
            EventTracker.track("首页", "搜索_图标")
            ARouter.getInstance().build("/fake/searchActivity").withString("keyword", lastKeyword)
                .navigation();
            activity?.overridePendingTransition(R.anim.activity_fade_enter, R.anim.activity_fade_exit)
        }
        // Tapping the text opens search without passing any keyword.
        binding.searchText.onClick {
            EventTracker.track("首页", "搜索_图标")
            ARouter.getInstance().build("/fake/searchActivity").navigation();
            activity?.overridePendingTransition(R.anim.activity_fade_enter, R.anim.activity_fade_exit)
        }
    }

    /**
     * Index 0 marks the dynamic header as active (indicator shown, 16sp text); any other index
     * marks the static header instead. Both texts stay black in either case.
     */
    private fun selectTab(index: Int) {

        if (index == 0) {
            binding.dynamicIndicator.visibility = View.VISIBLE
            binding.staticIndicator.visibility = View.GONE
            binding.dynamicText.setTextColor(Color.parseColor("#000000"))
            binding.dynamicText.textSize = 16f
            binding.staticText.textSize = 14f
            binding.staticText.setTextColor(Color.parseColor("#000000"))
        } else {
            binding.dynamicIndicator.visibility = View.GONE
            binding.staticIndicator.visibility = View.VISIBLE
            binding.dynamicText.textSize = 14f
            binding.staticText.textSize = 16f
            binding.dynamicText.setTextColor(Color.parseColor("#000000"))
            binding.staticText.setTextColor(Color.parseColor("#000000"))
        }
    }

    private fun initListeners() {
        binding.dailyIcon.setOnClickListener {
            ARouter.getInstance().build("/fake/chosenNewDetail").navigation()
        }
        // Header taps style the tab and move the pager; if the page changes, onPageSelected calls
        // selectTab again with the same index, giving the same result.
        binding.dynamicTabLayout.setOnClickListener {
            selectTab(0)
            binding.viewPager.setCurrentItem(0)
        }
        binding.staticTabLayout.setOnClickListener {
            selectTab(1)
            binding.viewPager.setCurrentItem(1)
        }
        binding.vipIcon.setOnClickListener {
            EventTracker.track("首页", "首页")
            NavigationHelper.navigate(
                context,
                ConfigManager.instance.buildShareTextByModel("首页", null),
                true
            )
        }

    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentFakeHomeBinding
            .inflate(inflater, container, false)

    /**
     * Listeners come first, then the search bar and pager, which read binding and so need the view
     * already created.
     */
    override fun setupViews() {
        initListeners()
        initSearchBar()
        setupPager()

    }

    /**
     * 清空视图缓存
     */
    fun clearViewCache() {
        viewCache.clear()
    }

    override fun onDestroyView() {
        // Callbacks are removed before the view is destroyed so a pending rotateTask cannot write
        // to binding afterwards.
        mainHandler.removeCallbacks(rotateTask)
        super.onDestroyView()
        clearViewCache()
    }

    /**
     * 优化findViewById，增加缓存机制
     */
    fun findViewCached(id: Int): View? {
        // Returns the cached view for id, or looks it up under the root view and stores it. With
        // no root view or no match, the non-local return leaves findViewCached with null and
        // nothing is stored.
        return viewCache.getOrPut(id) {
            view?.findViewById(id) ?: return null
        }
    }
}
