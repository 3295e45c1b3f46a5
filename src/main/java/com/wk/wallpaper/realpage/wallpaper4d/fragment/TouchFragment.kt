package com.wk.wallpaper.realpage.wallpaper4d.fragment

import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.Utils
import com.telravik.tool.base.fragment.AbstractFragment
import com.wk.wallpaper.R
import com.wk.wallpaper.bean.HomePosterBean
import com.wk.wallpaper.bean.WallPaperSourceBean
import com.quavafen.wallpaper.databinding.FragmentTouchBinding
import com.wk.wallpaper.realpage.home.vm.LazyHomeViewModel
import com.wk.wallpaper.realpage.home.vm.WallPaperCommonViewModel
import com.wk.wallpaper.realpage.middlepage.adapter.MiddlePaperAdapter
import com.wk.wallpaper.realpage.middlepage.adapter.decoration.HomeItemDecoration
import com.wk.wallpaper.realpage.middlepage.adapter.manager.PaperStaggeredGridLayoutManager
import com.wk.wallpaper.realpage.middlepage.data.AdapterData
import com.wk.wallpaper.realpage.middlepage.holder.TouchItemHolder
import com.wk.wallpaper.view.CusLoadMoreLayout
import com.wk.wallpaper.view.CusRefreshLayout
import com.yao.guang.support.cpl.CPLProxy
import kotlinx.android.synthetic.main.fragment_touch.*
import unnamed.DeviceChecker
import unnamed.EventTracker
import unnamed.ImageLoader
import unnamed.LiveDataBus
import unnamed.PaperItemListener
import unnamed.SpHelper
import com.quavafen.template.StringDecoder

class TouchFragment: AbstractFragment<FragmentTouchBinding>() {

    private val adapter by lazy { MiddlePaperAdapter(requireActivity(), 1) }
    private lateinit var commonViewModel: WallPaperCommonViewModel
    var initialized = false
    var isPendingLoad = false
    override fun initView() {
        commonViewModel = ViewModelProvider(
            viewModelStore,
            ViewModelProvider.AndroidViewModelFactory.getInstance(Utils.getApp())
        )[WallPaperCommonViewModel::class.java]
        initialized = true
        initRecyclerView()
        setupRefreshLayout()

        initHomeViewModel()
    }

    override fun initData() {
        commonViewModel.getRecords().observe(viewLifecycleOwner) { list ->
            if (list == null) {
                isRefreshing = false
                binding.smartFresh.finishRefresh()
                if (isLoadingMore) {
                    isLoadingMore = false
                    binding.smartFresh.finishLoadMore()
                }
                returnTransition
                ll_empty.visibility = View.VISIBLE
                return@observe
            }
            ll_empty.visibility = View.GONE
            //填充数据到适配器中
            val tempList = arrayListOf<AdapterData<Any?>>()
            for (bean in list) {
                val data = AdapterData<Any?>()
                data.data = bean
                data.viewType = 9
                tempList.add(data)
            }
            if (commonViewModel.getPage() == 2) {
                if (CPLProxy.canShowIconEntrance() && !DeviceChecker.isRestricted()) {
                    val data = AdapterData<Any?>()
                    data.data = null
                    data.viewType = 13
                    tempList.add(0, data)
                }
                adapter.setData(tempList)
            } else {
                adapter.addData(tempList)
            }
            if (isRefreshing) {
                isRefreshing = false
                binding.smartFresh.finishRefresh()
            }
            if (isLoadingMore) {
                isLoadingMore = false
                if (list.isEmpty()) {
                    binding.smartFresh.finishLoadMoreWithNoMoreData()
                    return@observe
                }
                binding.smartFresh.finishLoadMore()
            }
            checkLoadMore(lastPosition)
        }
    }

    private fun setupRefreshLayout() {
        binding.smartFresh.setEnableLoadMore(true)
        binding.smartFresh.setEnableFooterTranslationContent(true)
        binding.smartFresh.setEnableNestedScroll(true)
        binding.smartFresh.setRefreshHeader(CusRefreshLayout(context))
        binding.smartFresh.setRefreshFooter(CusLoadMoreLayout(context))

        binding.smartFresh.setOnLoadMoreListener {
            isLoadingMore = true
            val categorySize = adapter.getDataList().filter { it.viewType == 9 }.size
            commonViewModel.loadWallPapers(categoryId, categorySize, loadMoreThreshold, pageSize, categoryName, paperSourceType)
        }
        binding.smartFresh.setOnRefreshListener {
            SpHelper.putBoolean(StringDecoder.decode(""), true)
            paperSourceType = 1
            requestPage()
        }
    }

    var categoryId = 0
    //下拉刷新默认获取的数量
    var pageCount = 17
    var pageSize = 20
    var loadMoreThreshold = 21
    var lastPosition = 0
    var isRefreshing = false
    var isLoadingMore = false
    var categoryName = ""
    var paperSourceType = if (!SpHelper.getBoolean(StringDecoder.decode(""))
        && SpHelper.getInt(StringDecoder.decode("")) <= 1) {
        2
    } else {
        1
    }
    var isLoadFailed = false
    //最近一次滚动的纵向偏移
    var scrollDistance = 0
    var isScrollTopTracked = false

    private fun initHomeViewModel() {
        val homeViewModel =
            ViewModelProvider(
                viewModelStore,
                ViewModelProvider.AndroidViewModelFactory.getInstance(requireActivity().application)
            )[LazyHomeViewModel::class.java]
        homeViewModel.wallPaperCategory.observe(this) { list ->
            if (list.isNullOrEmpty()) {
                return@observe
            }
            categoryName = list[0].name
            categoryId = list[0].id
            requestPage()
        }
        homeViewModel.loadWallPaperCategory(20)
    }

    private fun requestPage() {
        isRefreshing = true
        commonViewModel.setPage(1)
        commonViewModel.loadWallPapers(categoryId, 0, pageCount, pageSize, categoryName, paperSourceType)
    }

    fun checkLoadMore(position: Int) {
        lastPosition = position
        val list = adapter.getDataList()
        var itemSize = 0
        list.forEach {
            if (it.viewType == 9) {
                ++itemSize
            }
        }
        val tempSize = itemSize - position
        if (tempSize < loadMoreThreshold) {
            if (isLoadingMore) {
                return
            }
            isLoadingMore = true
            commonViewModel.loadWallPapers(
                categoryId,
                itemSize, loadMoreThreshold, pageSize, categoryName, paperSourceType)
        }
    }

    private var lastCompletePosition = -1

    private fun reportVisibleItems(recyclerView: RecyclerView) {
        try {
            val lm = recyclerView.layoutManager as? PaperStaggeredGridLayoutManager
            val completePositions = lm?.findFirstCompletelyVisibleItemPositions(null)
            if (completePositions != null && completePositions.isNotEmpty()) {
                for (i in completePositions.indices) {
                    val pos = completePositions[i]
                    if (pos != RecyclerView.NO_POSITION && lastCompletePosition != pos) {
                        lastCompletePosition = pos

                        val viewHolder = recyclerView.findViewHolderForLayoutPosition(pos)
                        if (viewHolder is TouchItemHolder) {
                            StringDecoder.decode("")
                            StringDecoder.decode("") +
                                    JSON.toJSONString(adapter.getDataList()[pos].data)
                            val data = adapter.getDataList()[pos].data as WallPaperSourceBean.RecordsBean
                            EventTracker.trackShow(StringDecoder.decode(""), data.sourceId, data.id)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            StringDecoder.decode("")
            StringDecoder.decode("") + e.message
        }
    }

    private val scrollListener = object : RecyclerView.OnScrollListener() {

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            scrollDistance = dy
        }


        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                if (activity == null || !binding.rvGridPaperList.isAttachedToWindow) {
                    return
                }

                reportVisibleItems(recyclerView)
                ImageLoader.with(this@TouchFragment).resumeRequests()
                if (!binding.rvGridPaperList.canScrollVertically(1)) {
                    binding.rvGridPaperList.stopScroll()
                }

                if (scrollDistance > 0) {
                    StringDecoder.decode("")
                    StringDecoder.decode("") + pageSize
                    LiveDataBus.post(StringDecoder.decode(""), 1)
                    if (!isScrollTopTracked) {
                        EventTracker.trackEvent(
                            StringDecoder.decode(""), StringDecoder.decode(""))
                    }
                } else if (scrollDistance < 0) {
                    StringDecoder.decode("")
                    StringDecoder.decode("") + pageSize
                    if (!isScrollTopTracked) {
                        EventTracker.trackEvent(
                            StringDecoder.decode(""), StringDecoder.decode(""))
                    }
                }

                if (!recyclerView.canScrollVertically(-1)) {
                    LiveDataBus.post(StringDecoder.decode(""), 2)
                    binding.tvFloatBtn.visibility = View.GONE
                } else {
                    if (binding.tvFloatBtn.visibility != View.VISIBLE) {
                        binding.tvFloatBtn.visibility = View.VISIBLE
                    }
                }
            } else {
                ImageLoader.with(this@TouchFragment).pauseRequests()
            }
        }
    }

    private fun initRecyclerView() {
        val spacing = resources.getDimension(R.dimen.base_dp_300).toInt()
        adapter.setItemSpacing(spacing)

        /**
         * 壁纸点击事件
         */
        adapter.setPaperItemListener(object : PaperItemListener {

            override fun onPaperShow(position: Int, item: WallPaperSourceBean.RecordsBean) {
                super.onPaperShow(position, item)
                checkLoadMore(position)
            }

            override fun onPaperClick(position: Int, item: WallPaperSourceBean.RecordsBean) {
                ARouter.getInstance().build(StringDecoder.decode(""))
                    .withSerializable(StringDecoder.decode(""), item).navigation()
            }

            override fun onPosterClick(position: Int, item: HomePosterBean) {
                ARouter.getInstance().build(Uri.parse(item.protocol)).navigation()
            }

            override fun onHeaderClick() {}

            override fun onHeaderShow() {}

            override fun onHeaderClose() {}
        })

        val layoutManager = PaperStaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL, binding.rvGridPaperList)
        binding.rvGridPaperList.setItemViewCacheSize(500)
        binding.rvGridPaperList.addItemDecoration(HomeItemDecoration())
        binding.rvGridPaperList.layoutManager = layoutManager
        binding.rvGridPaperList.adapter = adapter
        this.layoutManager = layoutManager

        //点击回到顶部
        binding.tvFloatBtn.setOnClickListener {
            binding.tvFloatBtn.visibility = View.GONE
            binding.rvGridPaperList.scrollToPosition(0)
            //埋点上报
            if (!isScrollTopTracked) {
                EventTracker.trackEvent(
                    StringDecoder.decode(""), StringDecoder.decode(""))
            }
        }
        binding.rvGridPaperList.addOnScrollListener(scrollListener)

    }

    private var layoutManager: PaperStaggeredGridLayoutManager? = null


    override fun onDestroyView() {
        super.onDestroyView()
        binding.rvGridPaperList.removeOnScrollListener(scrollListener)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentTouchBinding {
        return FragmentTouchBinding.inflate(inflater, container, false)    }

    override fun onResume() {
        super.onResume()
        StringDecoder.decode("")
        StringDecoder.decode("")
        EventTracker.trackPage(StringDecoder.decode(""))
        if (CPLProxy.canShowIconEntrance() && !DeviceChecker.isRestricted()) {
            CPLProxy.trackShowIconEntrance(StringDecoder.decode(""))
        }
    }
}
