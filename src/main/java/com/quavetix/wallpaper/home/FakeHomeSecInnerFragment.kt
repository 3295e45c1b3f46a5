/*
 * Shows one category's wallpapers in a three-column staggered grid, pages through
 * WallPaperCommonViewModel and mixes ad slots in between the wallpapers. readArguments reads the
 * bundle and then builds the grid and the refresh layout. loadData observes dataLiveData and
 * starts the first request; each result either replaces or extends the adapter's items, depending
 * on the view model's page. More pages load when a bound item nears the end of the loaded
 * wallpapers or when the user drags the footer, and the loading and loadingMore flags decide which
 * refresh-layout animation ends. A tap flattens the adapter's wallpapers into WallpaperListHolder
 * before routing to a preview or detail screen.
 */
package com.quavetix.wallpaper.home

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSON
import com.syteza.server.ctseligib.a.R
import com.syteza.server.ctseligib.a.databinding.FragmentFakeHomeSecInnerBinding
import com.blankj.utilcode.util.TimeUtils
import com.telravik.tool.base.fragment.AbstractFragment
import com.wk.wallpaper.bean.HomePosterBean
import com.wk.wallpaper.bean.WallPaperSourceBean
import com.wk.wallpaper.bean.WallPaperVipBannerBean
import com.wk.wallpaper.realpage.home.vm.WallPaperCommonViewModel
import com.wk.wallpaper.realpage.middlepage.adapter.MiddlePaperAdapter
import com.wk.wallpaper.realpage.middlepage.adapter.decoration.HomeItemDecoration
import com.wk.wallpaper.realpage.middlepage.adapter.manager.PaperStaggeredGridLayoutManager
import com.wk.wallpaper.realpage.middlepage.data.AdapterData
import com.wk.wallpaper.realpage.middlepage.holder.ListItemHolder
import com.wk.wallpaper.view.CusLoadMoreLayout
import com.wk.wallpaper.view.CusRefreshLayout
import com.xiang.yun.common.base.services.IUserService
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.PageEventTracker
import unnamed.AppStateChecker
import unnamed.Delayer
import unnamed.ImageLoader
import unnamed.LiveDataBus
import unnamed.PaperItemListener
import unnamed.WallpaperListHolder
import unnamed.ScrollToTopEvent
import unnamed.ServiceLocator
import unnamed.SpHelper

class FakeHomeSecInnerFragment : AbstractFragment<FragmentFakeHomeSecInnerBinding>() {
    /**
     * Set on the first call of checkUserCreateTime so the user lookup runs at most once.
     */
    var userChecked = false

    /**
     * Becomes true only at the end of readArguments, after the grid exists, so getScrollEvent
     * never touches an unset list.
     */
    var ready = false

    private var vipBannerBean: WallPaperVipBannerBean? = null

    var userVisible = false

    /**
     * Last position given to checkLoadMore; each result re-checks it so a list scrolled past the
     * threshold keeps loading.
     */
    var loadPosition = 0

    /**
     * Read from "isCharge": when true no ads are inserted and scroll and back-to-top events are
     * not tracked.
     */
    var charge = false

    /**
     * Read from "id" and sent as the category id in every request and navigation.
     */
    var wallpaperId = 0

    /**
     * Selects the request type and the ad positions; 10 also forces loadMode 2 and routes taps to
     * the 4D preview.
     */
    var type = 0

    private lateinit var staggeredGridLayoutManager: PaperStaggeredGridLayoutManager

    var categoryIndex = 0

    /**
     * Guards against stacking load-more requests and tells the observer to finish the footer
     * animation.
     */
    var loadingMore = false

    /**
     * Set by requestPage so the observer knows to finish the header refresh.
     */
    var loading = false

    /**
     * Holds the dy of the latest onScrolled call; its sign at idle gives the swipe direction.
     */
    var scrollDy = 0

    var categoryName = ""

    private var needsRefresh = true

    /**
     * Example: on a first cold launch (count 1) with no completed refresh this is 2; a
     * pull-to-refresh stores the flag and sets it to 1 for later launches.
     */
    var loadMode: Int = if (!SpHelper.getBoolean("HAS_WALLPAPER_REFRESH_COMPLETED") && SpHelper.getInt(
            "wukong_cold_launch_times"
        ) <= 1
    ) 2 else 1

    /**
     * Lazy because requireActivity only works once the fragment is attached.
     */
    private val middlePaperAdapter by lazy { MiddlePaperAdapter(requireActivity(), 1) }

    private val viewModel by viewModels<WallPaperCommonViewModel>()


    private val posters = mutableListOf<HomePosterBean>()

    /**
     * Size of the first page asked for by requestPage.
     */
    var pageSize = 17

    /**
     * Used both as the distance from the end that triggers a load-more and as the size of each
     * load-more page.
     */
    var loadThreshold = 21

    private fun checkUserCreateTime() {
        if (userChecked) {
            return
        }
        userChecked = true
        val wxUserService = ServiceLocator.getService(IUserService::class.java)
        wxUserService.wxUserInfo?.run {
            TimeUtils.isToday(ctime)
        }

    }

    /**
     * Pauses image loading while the grid moves and resumes it at rest, where exposures, swipe
     * tracking and the back-to-top marker are also handled.
     */
    private val scrollListener = object : RecyclerView.OnScrollListener() {

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                // Idle can arrive after the view has detached or the activity is gone, so the
                // callback bails out then.
                if (null == activity || ! binding.rvGridPaperList.isAttachedToWindow) {
                    return
                }
                reportVisibleExposure(recyclerView)

                ImageLoader.with(this@FakeHomeSecInnerFragment).resumeRequests()

                if (!binding.rvGridPaperList.canScrollVertically(1)) {
                    binding.rvGridPaperList.stopScroll()
                }
                //停止滚动
                if (scrollDy > 0) {
                    "停止往上滑===" + type
                    // A positive last dy means the content moved up; the guide bus gets 1 here and
                    // 2 when the list is back at the top.
                    LiveDataBus.postInt("mainPacketGuide", 1)
                    if (! charge) PageEventTracker.trackEvent(
                        "首页",
                        "上滑"
                    )
                } else if (scrollDy < 0) {
                    "停止往下拉===" + type
                    if (! charge) PageEventTracker.trackEvent(
                        "首页",
                        "下滑"
                    )
                }

                // canScrollVertically(-1) false means the top is reached, so the marker for going
                // back to the top is not needed.
                if (!recyclerView.canScrollVertically(- 1)) {
                    LiveDataBus.postInt("mainPacketGuide", 2)
                    //隐藏返回顶部书签
                    binding.backTopView.visibility = View.GONE
                } else {
                    if (binding.backTopView.visibility != View.VISIBLE) {
                        binding.backTopView.visibility = View.VISIBLE
                    }
                }

            } else {
                ImageLoader.with(this@FakeHomeSecInnerFragment).pauseRequests()
            }
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            scrollDy = dy
        }
    }

    companion object {
        /**
         * Same bundle as newInstance plus "isCharge"; fragments from newInstance read charge as
         * false.
         */
        fun newInstanceCharge(
            id: Int,
            type: Int,
            categoryIndex: Int,
            categoryName: String,
            isCharge: Boolean,
        ): FakeHomeSecInnerFragment {
            val wallPaperInnerFragment = FakeHomeSecInnerFragment()
            val bundle = Bundle()
            bundle.putInt("id", id)
            bundle.putInt("type", type)
            bundle.putInt("categoryIndex", categoryIndex)
            bundle.putString("categoryName", categoryName)
            bundle.putBoolean("isCharge", isCharge)
            wallPaperInnerFragment.arguments = bundle
            return wallPaperInnerFragment
        }

        fun newInstance(id: Int, type: Int, categoryIndex: Int, categoryName: String): FakeHomeSecInnerFragment {
            val wallPaperInnerFragment = FakeHomeSecInnerFragment()
            val bundle = Bundle()
            bundle.putInt("id", id)
            bundle.putInt("type", type)
            bundle.putInt("categoryIndex", categoryIndex)
            bundle.putString("categoryName", categoryName)
            wallPaperInnerFragment.arguments = bundle
            return wallPaperInnerFragment
        }
    }

    /**
     * Position of the last reported exposure, so the same first-visible item is not reported again
     * while it stays in place.
     */
    private var lastVisiblePosition = -1

    /**
     * Asks the layout manager for the first fully visible position of each of the three spans,
     * skips NO_POSITION and reports only wallpaper rows whose position differs from the last one
     * reported. Any exception from the lookup or cast is caught so the scroll callback keeps
     * running.
     */
    private fun reportVisibleExposure(recyclerView: RecyclerView) {
        try {
            val heights = (recyclerView.layoutManager as PaperStaggeredGridLayoutManager?)?.findFirstCompletelyVisibleItemPositions(
                null
            )
            if (heights?.isNotEmpty() == true) {
                for (height in heights) {
                    if (height == RecyclerView.NO_POSITION) continue
                    if (lastVisiblePosition != height) {
                        lastVisiblePosition = height
                        val findViewHolderForLayoutPosition = recyclerView.findViewHolderForLayoutPosition(height)
                        if (findViewHolderForLayoutPosition is ListItemHolder) {
                            "数据：" + JSON.toJSONString(middlePaperAdapter.items[height].data)
                            val recordsBean = middlePaperAdapter.items[height].data as WallPaperSourceBean.RecordsBean
                            PageEventTracker.trackExposure("壁纸曝光", recordsBean.sourceId, recordsBean.id)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            "曝光埋点崩溃=" + e.message
        }
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentFakeHomeSecInnerBinding {
        return FragmentFakeHomeSecInnerBinding.inflate(inflater)
    }

    /**
     * Both "type" and "categoryName" must be present, as the !! throws otherwise; grid and refresh
     * setup run afterward so their listeners see the final type and charge.
     */
    override fun readArguments() {
        arguments!!.run {
            type = getInt("type")
            wallpaperId = getInt("id")
            categoryIndex = getInt("categoryIndex")
            categoryName = getString("categoryName")!!
            charge = getBoolean("isCharge", false)
        }

        if (type == 10) loadMode = 2
        ready = true
        setupRecycler()
        setupRefresh()
    }

    private fun setupRecycler() {
        middlePaperAdapter.setImageHeight(resources.getDimension(R.dimen.base_dp_196).toInt())
        middlePaperAdapter.setListener(object : PaperItemListener {
            override fun onItemSelected(data: WallPaperSourceBean.RecordsBean) {
                super.onItemSelected(data)
            }

            // adPosition becomes the tapped item's index among wallpapers only. Example: items
            // [W,W,W,Ad,W], tap position 4 → one non-wallpaper at index ≤4 → adPosition 3, its
            // index in recordsBeanList.
            override fun onItemClick(position: Int, data: WallPaperSourceBean.RecordsBean) {
                val recordsBeanList = mutableListOf<WallPaperSourceBean.RecordsBean>()

                var adPosition = position
                var index = 0
                for (adapterData in middlePaperAdapter.items) {
                    if (position >= index && adapterData.viewType != 2) {
                        adPosition--
                    }
                    if (adapterData.viewType == 2) {
                        recordsBeanList.add(adapterData.data as WallPaperSourceBean.RecordsBean)
                    }
                    index++
                }
                WallpaperListHolder.setRecords(recordsBeanList)
                val recordsListBean = recordsBeanList
                // A type-10 tab opens the preview over the whole list; pageNumber is page − 1
                // because the view model's page is already past the loaded one.
                if (this@FakeHomeSecInnerFragment.type == 10) {
                    ARouter.getInstance().build("/wallpaper/preview4dActivity").withString("id", "" + data.id)
                        .withString("categoryId", "" + wallpaperId)
                        .withInt("wallpaperType", type)
                        .withInt("pageNumber", viewModel.getPage() - 1).withInt("lastPagePosition", adPosition).withInt("style", 3)
                        .withBoolean("newUser", data.isNewUser).navigation()
                } else {
                    // A single type-10 record in another tab opens alone, using its own category
                    // and type when it is local data, and returns early without reaching the
                    // release call below.
                    if (data.type == 10) {
                        WallpaperListHolder.setRecords(listOf(data))
                        ARouter.getInstance().build("/wallpaper/preview4dActivity").withString("id", "" + data.id)
                            .withString("categoryId", if (data.isLocalData) data.categoryId else "" + wallpaperId)
                            .withInt("wallpaperType", if (data.isLocalData) data.type else type)
                            .withInt("pageNumber", 0).withInt("lastPagePosition", 0).withInt("style", 3)
                            .withBoolean("newUser", data.isNewUser).navigation()

                        return
                    }

                    // Drops the first type-10 record from a copy for the detail screen and shifts
                    // adPosition when that record came before the tap. Example: [A, B(10), C], tap
                    // C at 2 → B removed → adPosition 1.
                    var indexOf = 0
                    for (recordsBean in recordsListBean) {
                        if (recordsBean.type == 10) {
                            val localRecordsListBean = ArrayList<WallPaperSourceBean.RecordsBean>()
                            localRecordsListBean.addAll(recordsListBean)
                            localRecordsListBean.removeAt(indexOf)
                            if (adPosition > indexOf) {
                                adPosition--
                            }
                            WallpaperListHolder.setRecords(localRecordsListBean)  //详情
                            break
                        } else indexOf++
                    }

                    // pushType is 21 for type 1 and 22 for every other type.
                    ARouter.getInstance().build("/wallpaper/detailActivity").withString("paperId", "" + wallpaperId)
                        .withInt("pageNumber", viewModel.getPage() - 1).withInt("lastPagePosition", adPosition)
                        .withInt("listType", 1).withInt("wallpaperType", type).withInt("pageType", 1)
                        .withInt("style", 1).withInt(
                            "pushType", if (type == 1) {
                                21
                            } else 22
                        ).withBoolean("isCharge", charge).navigation()
                }
                WallpaperListHolder.release(recordsListBean)
            }

            // Each bind checks whether the grid is near the end of the loaded wallpapers.
            override fun onItemBound(position: Int, data: WallPaperSourceBean.RecordsBean) {
                super.onItemBound(position, data)
                checkLoadMore(position)
            }

            // Poster taps route straight through the poster's protocol URI.
            override fun onPosterClick(position: Int, data: HomePosterBean) {
                ARouter.getInstance().build(Uri.parse(data.protocol)).navigation()
            }

            override fun onPageStart() {}

            override fun onPageEnd() {
            }

            override fun onEmpty() {
            }
        })

        // Three vertical spans; the 500-view cache keeps many off-screen rows bound.
        staggeredGridLayoutManager = PaperStaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL, binding.rvGridPaperList)
        binding.rvGridPaperList.setItemViewCacheSize(500)
        binding.rvGridPaperList.addItemDecoration(HomeItemDecoration())
        binding.rvGridPaperList.layoutManager = staggeredGridLayoutManager
        binding.rvGridPaperList.adapter = middlePaperAdapter
        // Hides the marker right away and jumps to position 0 without animation.
        binding.backTopView.setOnClickListener {
            binding.backTopView.visibility = View.GONE
            binding.rvGridPaperList.scrollToPosition(0)
            if (!charge) PageEventTracker.trackEvent("首页", "回顶部")
        }
        binding.rvGridPaperList.addOnScrollListener(scrollListener)
    }

    override fun loadData() {

        // Fills posters from the cache before the first request; the observer refreshes them again
        // when the first page arrives.
        loadCachedPosters()

        // A null value means the request failed. It ends the refresh and any load-more, clears
        // loadingMore and shows the empty view.
        viewModel.dataLiveData.observe(viewLifecycleOwner) { value ->
            if (value == null) {
                loading = false
                binding.refreshLayout.finishRefresh()
                if (loadingMore) {
                    loadingMore = false
                    binding.refreshLayout.finishLoadMore()
                }
                getReturnTransition()
                binding.emptyView.visibility = View.VISIBLE
                return@observe
            } else {
                binding.emptyView.visibility = View.GONE
            }
            // getPage() == 2 is treated as the result of the first page, which replaces the
            // adapter; later pages are appended.
            if (viewModel.getPage() == 2) {
                loadCachedPosters()
            }
            // Every server record becomes a wallpaper row of viewType 2; ads use viewType 3.
            val data = value.map {
                AdapterData<WallPaperSourceBean.RecordsBean>().apply {
                    data = it
                    viewType = 2
                }
            }.toMutableList()

            // 在壁纸之间插入广告位
            if (!AppStateChecker.isAdFree() && !charge) {
                // Iterates a snapshot so inserting into data does not disturb the loop. On the
                // first page of 17 wallpapers, slots are placed at indexes 3, 11 ((11−3)%8 == 0)
                // and at the last index 16; on later pages at 7 and 15 and the last index.
                val snapshot = ArrayList<AdapterData<WallPaperSourceBean.RecordsBean>>()
                snapshot.addAll(data)
                var insertIndex = 0
                val iterator = snapshot.iterator()
                while (iterator.hasNext()) {
                    val next = iterator.next()
                    // && binds tighter than ||, so this reads as (first page and 3, 11, 19…) or
                    // (later page and every 8th) or the last index.
                    if (viewModel.getPage() == 2 && ((insertIndex == 3) || (insertIndex > 3 && (insertIndex - 3) % 8 == 0)) || (viewModel.getPage() > 2 && (insertIndex + 1) % (8) == 0) || insertIndex == snapshot.size - 1
                    ) {
                        "insertIndex=" + insertIndex
                        val adapterData = AdapterData<WallPaperSourceBean.RecordsBean>()
                        adapterData.viewType = 3
                        // The first slot of the first page uses one set of ad positions per type
                        // and other slots another; types outside 1, 2, 10 and 11 leave adPosition
                        // unset.
                        if (insertIndex == 3) {
                            when (type) {
                                1 -> {
                                    adapterData.adPosition = "60010"
                                }
                                2 -> {
                                    adapterData.adPosition = "60016"
                                }
                                10 -> {
                                    adapterData.adPosition = "23"
                                }
                                11 -> {
                                    adapterData.adPosition = "210"
                                }
                            }
                        } else {
                            when (type) {
                                1 -> {
                                    adapterData.adPosition = "60011"
                                }
                                2 -> {
                                    adapterData.adPosition = "60017"
                                }
                                10 -> {
                                    adapterData.adPosition = "42"
                                }
                                11 -> {
                                    adapterData.adPosition = "43"
                                }
                            }

                        }
                        // The last slot is appended after the final wallpaper; the others go in at
                        // insertIndex of data, which has already grown by earlier inserts, so the
                        // second slot lands one wallpaper earlier than its snapshot index.
                        if (insertIndex == snapshot.size - 1) {
                            data.add(adapterData)
                        } else {
                            data.add(insertIndex, adapterData)
                        }
                    }
                    insertIndex++
                }
            }

            if (viewModel.getPage() == 2) {
                middlePaperAdapter.setItems(data)
            } else {
                middlePaperAdapter.addItems(data)
            }

            if (loading) {
                loading = false
                binding.refreshLayout.finishRefresh()
            }
            // An empty load-more page marks the footer as having no more data and returns before
            // checkLoadMore, stopping the chain of loads.
            if (loadingMore) {
                loadingMore = false
                if (value.isEmpty()) {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                    return@observe
                } else {
                    binding.refreshLayout.finishLoadMore()
                }
            }
            checkLoadMore(loadPosition)
        }
        // Type-11 tabs at category index 2 or 3 (index 1 and "推荐" are excluded above) wait 2
        // seconds before the first request; every other tab requests at once.
        if (!(categoryIndex == 1 || categoryName == "推荐")) {
            if (categoryIndex in 1.. 3 && type == 11) {
                Delayer.postDelayed({
                    reloadData()
                }, 2000L)
                return
            }
        }
        reloadData()
    }

    /**
     * Posters are replaced only when the cached array is non-empty, so a missing or empty cache
     * keeps the current ones.
     */
    private fun loadCachedPosters() {
        val cacheList = JSON.parseArray(SpHelper.getString("KEY_CACHE_CHOSEN_DATA"), HomePosterBean::class.java)
        if (cacheList.isNullOrEmpty().not()) {
            posters.clear()
            posters += cacheList
        }
    }

    private fun reloadData() {
        requestPage()
    }

    /**
     * Resets the view model to page 1 and asks for pageSize items; the offset is the number of
     * wallpaper rows already in the adapter.
     */
    private fun requestPage() {
        loading = true
        viewModel.resetPage(1)
        needsRefresh = true
        viewModel.requestData(wallpaperId, middlePaperAdapter.items.filter { it.viewType == 2 }.size, pageSize, type, categoryName, loadMode)
    }

    /**
     * Detaches the listener before the view goes, so no scroll callback reaches a destroyed
     * binding.
     */
    override fun onDestroyView() {
        binding.rvGridPaperList.removeOnScrollListener(scrollListener)
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // isRegistered keeps onStart from registering twice, which EventBus refuses.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    /**
     * position is an adapter position that counts ads, while itemCount counts wallpapers only.
     * Example: 40 wallpapers, position 20 → 20 + 21 = 41 > 40 → one request of loadThreshold
     * items, unless one is already pending.
     */
    fun checkLoadMore(position: Int) {
        loadPosition = position
        val itemCount = middlePaperAdapter.items.filter { it.viewType == 2 }.size
        if (position + (loadThreshold) > itemCount) {
            if (loadingMore) return
            loadingMore = true
            viewModel.requestData(wallpaperId, middlePaperAdapter.items.filter { it.viewType == 2 }.size, loadThreshold, type, categoryName, loadMode)
        }
    }

    private fun setupRefresh() {
        binding.refreshLayout.setEnableLoadMore(true)
        binding.refreshLayout.setEnableFooterTranslationContent(true) //拖动Footer的时候是否同时拖动内容
        binding.refreshLayout.setEnableNestedScroll(true)
        binding.refreshLayout.setRefreshHeader(CusRefreshLayout(context))
        binding.refreshLayout.setRefreshFooter(CusLoadMoreLayout(context))
        // A footer drag requests the next block straight away, without the loadingMore guard that
        // checkLoadMore uses.
        binding.refreshLayout.setOnLoadMoreListener {
            loadingMore = true
            viewModel.requestData(wallpaperId, middlePaperAdapter.items.filter { it.viewType == 2 }.size, loadThreshold, type, categoryName, loadMode)
        }
        // A manual refresh stores the completed flag and switches to loadMode 1 before reloading
        // from page 1.
        binding.refreshLayout.setOnRefreshListener {
            SpHelper.putBoolean("HAS_WALLPAPER_REFRESH_COMPLETED", true)
            loadMode = 1
            requestPage()
        }
    }


    /**
     * Runs on the main thread because it scrolls the list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getScrollEvent(event: ScrollToTopEvent) {
        if (ready) binding.rvGridPaperList.scrollToPosition(0)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        userVisible = isVisibleToUser
    }

    override fun isLazyLoad(): Boolean {
        return false
    }
}
