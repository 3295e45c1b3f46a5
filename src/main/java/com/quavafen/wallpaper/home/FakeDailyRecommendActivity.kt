package com.quavafen.wallpaper.home

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.syteza.server.ctseligib.a.R
import com.syteza.server.ctseligib.a.databinding.ActivityFakeDailyRecommendBinding
import com.bumptech.glide.Glide
import com.quavafen.template.StringDecoder
import com.wk.wallpaper.bean.WallPaperSourceBean
import com.wk.wallpaper.bean.WallPaperSourceBean.RecordsBean
import com.wk.wallpaper.realpage.chosen.vm.ChosenDetailViewModel
import unnamed.AdHelper
import unnamed.WallpaperListHolder
import com.wk.wallpaper.view.CusLoadMoreLayout
import com.wk.wallpaper.view.CusRefreshLayout
import com.tools.base.ui.GridSpaceDecoration
import unnamed.PageEventTracker
import unnamed.ImageDefaults
import com.xiang.yun.component.views.RoundImageView
import unnamed.DensityUtil
import com.obraren.tool.base.activity.AbstractActivity
import unnamed.StatusBarHelper
import java.text.SimpleDateFormat
import java.util.Date

@Route(path = "/fake/chosenNewDetail")
class FakeDailyRecommendActivity  : AbstractActivity<ActivityFakeDailyRecommendBinding>(){

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, FakeDailyRecommendActivity::class.java))
        }
    }

    private val viewModel by lazy { ViewModelProvider(this)[ChosenDetailViewModel::class.java] }
    private var channelId: String = ""
    private var parentPosition: Int = -1
    private var parentLevel: Int = -1
    private val pageMode: Int = 2
    private lateinit var adapter: WallpaperAdapter
    private var isLoadingMore = false

    override fun createBinding(inflater: LayoutInflater): ActivityFakeDailyRecommendBinding {
        return ActivityFakeDailyRecommendBinding.inflate(inflater)
    }

    override fun initView() {
        StatusBarHelper.setLightMode(this, true)
        initRecycler()
        initRefreshLayout()
                binding.dateView.text = SimpleDateFormat(StringDecoder.decode("")).format(Date())
                binding.backButton.setOnClickListener {
                    onBackPressed()
                }
    }

    override fun initData() {
        viewModel.wallpaperList()
            .observe(this) {
                AdHelper.onDataLoaded()
                if (it == null) {
                    binding.refreshLayout.finishLoadMore()
                    binding.refreshLayout.finishRefresh()
                    return@observe
                }
                if (isLoadingMore) {
                    binding.refreshLayout.finishLoadMore()
                    if (it.isNotEmpty()) {
                        adapter.appendRecords(it)
                    } else {
                        if (pageMode == 2){
                            binding.refreshLayout.finishLoadMoreWithNoMoreData() // 设置没有更多
                        }

                    }
                } else {
                    binding.refreshLayout.finishRefresh()
                    adapter.replaceRecords(it)
                }
            }
        viewModel.getExtraList()
            .observe(this) {
                onSecondaryData(it)
            }
        loadData()
        AdHelper.onPageReady(this)
    }

    private fun initRecycler() {
        adapter = WallpaperAdapter(this, ArrayList())
        binding.recyclerView.layoutManager = GridLayoutManager(this, 3)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addItemDecoration(
            GridSpaceDecoration(
                3,
                DensityUtil.dp2px(9f),
                DensityUtil.dp2px(8f),
                DensityUtil.dp2px(12f),
            )
        )
        adapter.setOnItemClickListener { sub, pos ->

        val mId = when(channelId) {
            StringDecoder.decode("") -> {
                24
            }
            StringDecoder.decode("") -> {
                25
            }
            else -> -1
        }
            ARouter.getInstance()
                .build(StringDecoder.decode(""))
                .withString(StringDecoder.decode(""), parentLevel.toString())
                .withInt(StringDecoder.decode(""), viewModel.currentPage()-1)
                .withInt(StringDecoder.decode(""), pos)
                .withInt(StringDecoder.decode(""), 1)
                .withInt(StringDecoder.decode(""), parentPosition)
                .withInt(StringDecoder.decode(""), 1)
                .withInt(StringDecoder.decode(""), pageMode)
                .withInt(StringDecoder.decode(""), mId)
                .withString(StringDecoder.decode(""), channelId)
                .navigation()
        }
    }

    private fun loadData() {
        viewModel.loadWallpaperList(0, viewModel.currentPage(), 21, 0, "", pageMode)
    }

    private fun initRefreshLayout() {
        binding.refreshLayout.setEnableRefresh(true)
        binding.refreshLayout.setEnableLoadMore(true)

        binding.refreshLayout.setEnableAutoLoadMore(true)
        binding.refreshLayout.setRefreshHeader(CusRefreshLayout(this))
        binding.refreshLayout.setRefreshFooter(CusLoadMoreLayout(this))
        binding.refreshLayout.setOnLoadMoreListener {
            isLoadingMore = true
            loadData()
        }
        binding.refreshLayout.setOnRefreshListener {
            isLoadingMore = false
            viewModel.updatePage(1)
            loadData()
        }
    }

    private fun onSecondaryData(list: List<WallPaperSourceBean.RecordsBean>?) {
        // 暂不处理该数据
    }

    private class WallpaperAdapter(
        private val context: Context,
        private var data: MutableList<RecordsBean>
    ) : RecyclerView.Adapter<WallpaperAdapter.WallpaperViewHolder>() {
        private var onItemClickListener: ((RecordsBean, Int) -> Unit)? = null

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WallpaperViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.fake_item_collection_new_detail, parent, false)
            return WallpaperViewHolder(view)
        }

        @SuppressLint("NotifyDataSetChanged")
        fun replaceRecords(data: List<RecordsBean>) {
            this.data = data.toMutableList()
            notifyDataSetChanged()
        }

        fun appendRecords(list: List<RecordsBean>) {
            if (!list.isEmpty()) {
                val i: Int = data.size
                data.addAll(list)
                notifyItemRangeInserted(i, list.size)
            }
        }

        fun setOnItemClickListener(listener: (RecordsBean, Int) -> Unit) {
            onItemClickListener = listener
        }

        override
        fun onBindViewHolder(holder: WallpaperViewHolder, position: Int) {
            val item = data[position]
            PageEventTracker.trackEvent(StringDecoder.decode(""),
                item.sourceId,
                item.id
            )
            val type = item.type
            if (type != 1) {
                if (type != 10) {
                    holder.smallIcon.setVisibility(View.GONE)
                    holder.smallIcon4d.setVisibility(View.GONE)
                } else {
                    holder.smallIcon4d.setVisibility(View.VISIBLE)
                    holder.smallIcon.setVisibility(View.GONE)
                }
            } else {
                holder.smallIcon.setVisibility(View.VISIBLE)
                holder.smallIcon4d.setVisibility(View.GONE)
            }

            holder.titleView.text = if (TextUtils.isEmpty(item.title)) {
                ""
            } else {
                StringDecoder.decode("") + item.title
            }
            Glide.with(context)
                .load(item.sourceUrlSmall)
                .placeholder(ImageDefaults.defaultImage())
                .error(ImageDefaults.defaultImage())
                .into(holder.thumbnail)

            holder.itemView.setOnClickListener{
                WallpaperListHolder.setRecords(data)
                onItemClickListener?.invoke(item, position)
            }
        }

        override fun getItemCount(): Int = data.size

        class WallpaperViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val thumbnail: RoundImageView = itemView.findViewById(R.id.iv_item_img)
            val smallIcon: ImageView = itemView.findViewById(R.id.iv_small_icon)
            val smallIcon4d: ImageView = itemView.findViewById(R.id.iv_small_icon_4d)
            val titleView: TextView = itemView.findViewById(R.id.tv_title)
        }
    }

}
