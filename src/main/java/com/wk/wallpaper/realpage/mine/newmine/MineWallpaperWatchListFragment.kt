package com.wk.wallpaper.realpage.mine.newmine

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.Utils
import com.telravik.tool.base.fragment.AbstractFragment
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.wk.wallpaper.R
import com.wk.wallpaper.bean.WallPaperSourceBean
import com.wk.wallpaper.databinding.FragmentCommonWallpaperWatchListBinding
import com.wk.wallpaper.realpage.mine.newmine.vm.MineWallPaperWatchViewModel
import com.wk.wallpaper.view.CusLoadMoreLayout
import com.wk.wallpaper.view.CusRefreshLayout
import com.xiang.yun.component.views.RoundImageView
import unnamed.PageEventTracker
import unnamed.ImageDefaults
import unnamed.ImageLoader
import unnamed.LiveDataBus
import unnamed.LoadingDialogHelper
import unnamed.WallpaperListHolder
import unnamed.RefreshLayoutApi
import com.quavafen.template.StringDecoder
import unnamed.UserTierGate

/**
 * Paged grid of wallpapers, shown in a two- or three-column list style.
 */
class MineWallpaperWatchListFragment : AbstractFragment<FragmentCommonWallpaperWatchListBinding>() {

    private lateinit var viewModel: MineWallPaperWatchViewModel
    private var adapter: WallpaperAdapter? = null
    private var isLoadMore = false

    private var isCreateView = false
    private var keyword = ""
    private var categoryId = -1
    private val maxListStyle = 2
    private var listStyle = 2

    companion object FragmentFactory {
        fun newInstance(keyword: String, categoryId: Int, listStyle: Int): MineWallpaperWatchListFragment {
            return MineWallpaperWatchListFragment().apply {
                arguments = Bundle().apply {
                    putString(StringDecoder.decode(""), keyword)
                    putInt(StringDecoder.decode(""), categoryId)
                    putInt(StringDecoder.decode(""), listStyle)
                }
            }
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentCommonWallpaperWatchListBinding {
        val binding = FragmentCommonWallpaperWatchListBinding.inflate(inflater)

        return binding
    }

    override fun hasToolbar(): Boolean = false

    override fun initData() {
        viewModel = ViewModelProvider(
            this.viewModelStore,
            ViewModelProvider.AndroidViewModelFactory.getInstance(Utils.getApp())
        ).get(MineWallPaperWatchViewModel::class.java)


        keyword = arguments?.getString(StringDecoder.decode("")) ?: ""
        categoryId = arguments?.getInt(StringDecoder.decode("")) ?: -1
        listStyle = arguments?.getInt(StringDecoder.decode("")) ?: 2
        if (UserTierGate.isGatedTier110725()) {
            listStyle = 3
            binding.tipView.visibility = View.GONE
        }
        if (UserTierGate.isGatedTier110734()) {
            binding.backgroundView.setBackgroundColor(Color.parseColor(StringDecoder.decode("")))
        } else if (UserTierGate.isGatedTier110735()) {
            binding.backgroundView.setBackgroundColor(Color.parseColor(StringDecoder.decode("")))
        }

        isCreateView = true
        initRecycler()
        setupRefreshLayout()
    }

    override fun observeViewModel() {
        viewModel.getWatchListData().observe(viewLifecycleOwner) { newData ->
            onDataLoaded(newData)
        }

        reloadIfActive()
    }

    fun hasAdapterData(): Boolean? {
        return adapter?.hasItems()
    }

    fun reloadIfActive() {
        try {
            if (!isDetached && activity?.isFinishing != true && activity?.isDestroyed != true) {
                isLoadMore = false
                viewModel.setPage(1)
                loadData()
            }
        } catch (e: Exception) {
            StringDecoder.decode("")
            StringDecoder.decode("") + e.message
        }
    }

    override fun onResume() {
        super.onResume()
        if (listStyle == 3) {
            viewModel.setPage(1)
            loadData()
        }
    }

    private fun initRecycler() {
        val list = mutableListOf<WallPaperSourceBean.RecordsBean>()
        adapter = WallpaperAdapter(listStyle, requireContext(), list)

        if (listStyle == 3) {
            binding.recyclerView.apply {
                layoutManager = GridLayoutManager(requireContext(), 3)
                adapter = this@MineWallpaperWatchListFragment.adapter
                addItemDecoration(getThreeColumnDecoration())
            }
        } else if (listStyle == 2) {
            val decoration = getTwoColumnDecoration()
            binding.recyclerView.apply {
                layoutManager = GridLayoutManager(requireContext(), 2)
                adapter = this@MineWallpaperWatchListFragment.adapter
                addItemDecoration(decoration)
            }
        }

        adapter?.setOnItemClickListener { item, position ->
            if (categoryId == 10) {
                ARouter.getInstance()
                    .build(StringDecoder.decode(""))
                    .withString(StringDecoder.decode(""), item.id.toString())
                    .withString(StringDecoder.decode(""), "")
                    .withInt(StringDecoder.decode(""), categoryId)
                    .withInt(StringDecoder.decode(""), viewModel.getPage() - 1)
                    .withInt(StringDecoder.decode(""), position)
                    .withInt(StringDecoder.decode(""), 3)
                    .withBoolean(StringDecoder.decode(""), false)
                    .navigation()
            } else {
                ARouter.getInstance()
                    .build(StringDecoder.decode(""))
                    .withString(StringDecoder.decode(""), "")
                    .withInt(StringDecoder.decode(""), viewModel.getPage() - 1)
                    .withInt(StringDecoder.decode(""), position)
                    .withInt(StringDecoder.decode(""), 1)
                    .withInt(StringDecoder.decode(""), categoryId)
                    .withInt(StringDecoder.decode(""), 1)
                    .withInt(StringDecoder.decode(""), maxListStyle)
                    .withInt(StringDecoder.decode(""), -1)
                    .navigation()
            }
        }
    }

    private fun setupRefreshLayout() {
        binding.refreshLayout.setEnableLoadMore(true)
        binding.refreshLayout.setEnableFooterTranslationContent(true)
        binding.refreshLayout.setEnableNestedScroll(true)
        binding.refreshLayout.setRefreshHeader(CusRefreshLayout(context))
        val footer = CusLoadMoreLayout(context)
        binding.refreshLayout.setRefreshFooter(footer)
        //定义加载更多活动
        binding.refreshLayout.setOnLoadMoreListener { refreshLayout: RefreshLayoutApi ->
            onLoadMoreRequested(refreshLayout)
        }
        binding.refreshLayout.setOnRefreshListener { refreshLayout: RefreshLayoutApi ->
            onRefreshRequested(refreshLayout)
        }
    }

    private var isFirstLoad = false
    private fun onLoadMoreRequested(refreshLayout: RefreshLayoutApi) {
        isLoadMore = true
        loadData()
    }

    private fun onRefreshRequested(refreshLayout: RefreshLayoutApi) {
        reloadIfActive()
    }

    override fun loadData() {
        if (listStyle == 2 && !isFirstLoad) {
            LoadingDialogHelper.showLoading(context)
        }
        viewModel.requestWatchList(keyword, viewModel.getPage(), 20, categoryId)
    }

    private fun onDataLoaded(newData: List<WallPaperSourceBean.RecordsBean>?) {
        if (listStyle == 2 && !isFirstLoad) {
            LoadingDialogHelper.hideLoading()
        }
        isFirstLoad = true
        if (null == newData) {
            binding.refreshLayout.finishLoadMore()
            binding.refreshLayout.finishRefresh()
            if (listStyle != 2) {
                binding.errorView.visibility = View.VISIBLE
            } else {
                LiveDataBus.postInt(StringDecoder.decode(""), 1)
            }
            binding.refreshLayout.setEnableLoadMore(false)
            //如果是刷新则清除数据
            if (viewModel.getPage() == 1) {
                adapter?.clearData()
            }

            return
        }
        if (listStyle == 2) {
            LiveDataBus.postInt(StringDecoder.decode(""), 0)
        }
        binding.errorView.visibility = View.GONE
        if (listStyle == 2) {
            binding.refreshLayout.setEnableLoadMore(true)
            binding.refreshLayout.setEnableRefresh(true)
        } else {
            binding.refreshLayout.setEnableLoadMore(false)
            binding.refreshLayout.setEnableRefresh(false)
        }

        if (isLoadMore) {
            binding.refreshLayout.finishLoadMore()

            if (newData.isNotEmpty()) {
                adapter?.appendData(newData)
            } else {
                if (maxListStyle == 2) {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                }
            }
        } else {
            binding.refreshLayout.finishRefresh()
            if (listStyle == 2) {
                adapter?.replaceData(newData)
            } else {
                if (newData.size > 3) {
                    adapter?.replaceData(newData.subList(0, 3))
                } else {
                    adapter?.replaceData(newData)
                }

            }
        }

    }

    fun getTwoColumnDecoration(): androidx.recyclerview.widget.RecyclerView.ItemDecoration {
        val itemHorizontalSpacing = resources.getDimensionPixelSize(R.dimen.base_dp_12)
        return object : androidx.recyclerview.widget.RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)

                val itemPosition = parent.getChildAdapterPosition(view)
                when (itemPosition % 2) {
                    0 -> {
                        outRect.right = itemHorizontalSpacing / 2
                    }

                    1 -> {
                        outRect.left = itemHorizontalSpacing / 2
                    }
                }

                outRect.bottom = itemHorizontalSpacing
            }
        }
    }

    fun getThreeColumnDecoration(): androidx.recyclerview.widget.RecyclerView.ItemDecoration {
        val itemPadding =
            com.blankj.utilcode.util.Utils.getApp().resources.getDimension(R.dimen.base_dp_8).toInt();
        return object : androidx.recyclerview.widget.RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: androidx.recyclerview.widget.RecyclerView,
                state: androidx.recyclerview.widget.RecyclerView.State
            ) {
                outRect.top = itemPadding;
                outRect.left = itemPadding / 2
                outRect.right = itemPadding / 2
            }
        }
    }

    class WallpaperAdapter(
        private val listStyle: Int,
        private val context: Context,

        private var mData: MutableList<WallPaperSourceBean.RecordsBean>
    ) : RecyclerView.Adapter<WallpaperAdapter.WallpaperViewHolder>() {

        private var itemClickListener: ((item: WallPaperSourceBean.RecordsBean, position: Int) -> Unit)? = null

        override fun getItemCount(): Int {
            return mData.size
        }

        @SuppressLint("NotifyDataSetChanged")
        fun replaceData(newData: List<WallPaperSourceBean.RecordsBean>) {
            mData = newData.toMutableList()
            notifyDataSetChanged()
        }

        @SuppressLint("NotifyDataSetChanged")
        fun clearData() {
            mData.clear()
            notifyDataSetChanged()
        }

        fun setOnItemClickListener(listener: (item: WallPaperSourceBean.RecordsBean, position: Int) -> Unit) {
            itemClickListener = listener
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WallpaperViewHolder {
            val view: View = if (listStyle == 3) {
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_watch_collection_detail1, parent, false)
            } else {
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_watch_collection_detail2, parent, false)
            }

            return WallpaperViewHolder(view)
        }

        fun hasItems(): Boolean {
            return mData.isNotEmpty()
        }

        override fun onBindViewHolder(holder: WallpaperViewHolder, position: Int) {
            val item = mData[position]
            PageEventTracker.trackItemShown(StringDecoder.decode(""), item.sourceId, item.id)

            when (item.type) {
                1 -> {
                    holder.smallIcon.visibility = View.VISIBLE
                    holder.smallIcon4d.visibility = View.GONE
                }
                10 -> {
                    holder.smallIcon4d.visibility = View.VISIBLE
                    holder.smallIcon.visibility = View.GONE
                }
                else -> {
                    holder.smallIcon4d.visibility = View.GONE
                    holder.smallIcon.visibility = View.GONE
                }
            }
            holder.titleView.text = item.title
            ImageLoader
                .with(context)
                .load(item.sourceUrlSmall)
                .placeholder(ImageDefaults.defaultImage())
                .error(ImageDefaults.defaultImage())
                .into(holder.thumbnail)
            holder.itemView.setOnClickListener {
                WallpaperListHolder.setRecords(mData)
                itemClickListener?.invoke(item, position)
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }

        fun appendData(newData: List<WallPaperSourceBean.RecordsBean>) {
            if (newData.isNotEmpty()) {
                val i = mData.size
                mData.addAll(newData)
                notifyItemRangeInserted(i, newData.size)
            }
        }

        class WallpaperViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val thumbnail: RoundImageView = itemView.findViewById(R.id.iv_item_img)
            val smallIcon: ImageView = itemView.findViewById(R.id.iv_small_icon)
            val smallIcon4d: ImageView = itemView.findViewById(R.id.iv_small_icon_4d)
            val titleView: TextView = itemView.findViewById(R.id.tv_title)

        }
    }

}
