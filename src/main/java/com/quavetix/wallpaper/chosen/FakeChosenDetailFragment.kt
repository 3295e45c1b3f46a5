/*
 * Shows a two-column grid of wallpapers for one category, taking its category, title and source
 * from fragment arguments built by newInstance. initView reads those arguments and wires the
 * title, the grid, the refresh layout and the back button. initData then observes the view model's
 * wallpaper list and requests the current page. Each posted list goes through applyRecords, which
 * replaces or extends the adapter's data depending on isLoadingMore; onRefresh and onLoadMore set
 * that flag before calling loadPage. Tapping an item stores the adapter's whole list in
 * WallpaperListHolder and routes to the detail screen with the page and position.
 */
package com.quavetix.wallpaper.chosen

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.syteza.server.ctseligib.a.R
import com.syteza.server.ctseligib.a.databinding.FragmentChosenDetailFakeBinding
import com.telravik.tool.base.fragment.AbstractFragment
import com.wk.wallpaper.bean.WallPaperSourceBean
import com.wk.wallpaper.realpage.chosen.vm.ChosenDetailViewModel
import com.wk.wallpaper.view.CusLoadMoreLayout
import com.wk.wallpaper.view.CusRefreshLayout
import com.xiang.yun.component.views.RoundImageView
import unnamed.PageEventTracker
import unnamed.ImageDefaults
import unnamed.ImageLoader
import unnamed.LoadingDialogHelper
import unnamed.RefreshLayoutApi
import unnamed.WallpaperListHolder

class FakeChosenDetailFragment : AbstractFragment<FragmentChosenDetailFakeBinding>() {

    private val viewModel: ChosenDetailViewModel by viewModels()
    private var source: String = ""
    /**
     * type and categoryId keep -1 only when the fragment has no arguments at all; if a bundle
     * lacks the key, getInt returns 0.
     */
    private var type: Int = -1
    private var categoryId: Int = -1
    private var categoryName: String = ""
    /**
     * Fixed at 2. It is sent both to loadWallpaperList and to the detail route, and it makes the
     * no-more-data branch in applyRecords always reachable.
     */
    private val pageType = 2
    private var spanCount = 2

    private var background: String = ""
    private var title: String = ""
    private var text: String = ""
    private var selectedIndex = -1

    // Whether the current request appends a page instead of refreshing the list
    private var isLoadingMore = false

    companion object {
        /**
         * The bundle keys written here must match the ones parseArguments reads. The caller's from
         * value is read back into the source field.
         */
        fun newInstance(
            from: String,
            type: Int,
            categoryId: Int,
            categoryName: String,
            backGround: String,
            title: String,
            text: String,
        ): FakeChosenDetailFragment {
            val chosenDetailFragment = FakeChosenDetailFragment()
            val bundle = Bundle()
            bundle.putString("from", from)
            bundle.putInt("type", type)
            bundle.putInt("categoryId", categoryId)
            bundle.putString("categoryName", categoryName)
            bundle.putString("backGround", backGround)
            bundle.putString("title", title)
            bundle.putString("text", text)
            val msg = "跳转默认专题页面参数= type$type  categoryId=$categoryId  categoryName=$categoryName"
            chosenDetailFragment.arguments = bundle
            return chosenDetailFragment
        }
    }

    /**
     * Arguments must be parsed before bindTitle, because bindTitle reads title. setupRecycler
     * assigns the lateinit mAdapter, which applyRecords needs as soon as records arrive.
     */
    override fun initView() {
        arguments?.let { parseArguments(it) }
        argsParsed = true
        bindTitle()
        setupRecycler()
        setupRefreshLayout()
        bindCloseButton()
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentChosenDetailFakeBinding {
        return FragmentChosenDetailFakeBinding.inflate(inflater)
    }

    /**
     * Observing before loadPage ensures the first posted list reaches applyRecords. That first
     * list replaces the adapter data, because isLoadingMore starts as false.
     */
    override fun initData() {
        viewModel.wallpaperList().observe(
            viewLifecycleOwner
        ) { records ->
            applyRecords(records)
        }

        // The dialog is dismissed at the start of applyRecords for every posted value, including
        // null.
        LoadingDialogHelper.show(context)
        loadPage()
    }

    override fun isLazyLoad(): Boolean = false

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
    }

    /**
     * Caches views found by findViewById, keyed by resource id.
     */
    var viewCache: MutableMap<Int, View> = LinkedHashMap()

    fun clearViewCache() {
        viewCache.clear()
    }

    /**
     * Clearing the cache here keeps views from a destroyed hierarchy from being returned after the
     * view is recreated.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    /**
     * Returns a cached view if there is one, otherwise searches the current root view and caches
     * any hit. Misses are not cached, so they are looked up again on the next call.
     */
    fun findViewById(id: Int): View? {
        viewCache[id]?.let { return it }
        view?.findViewById<View>(id)?.let {
            viewCache[id] = it
            return it
        }
        return null
    }

    private var argsParsed = false
    private lateinit var mAdapter: WallpaperAdapter

    /**
     * Missing string keys become empty strings rather than null.
     */
    private fun parseArguments(bundle: Bundle) {
        source = bundle.getString("from") ?: ""
        type = bundle.getInt("type")
        categoryId = bundle.getInt("categoryId")
        categoryName = bundle.getString("categoryName") ?: ""
        background = bundle.getString("backGround") ?: ""
        title = bundle.getString("title") ?: ""
        text = bundle.getString("text") ?: ""
    }

    private fun onCloseClick(v: View) {
        activity?.finish()
    }

    private fun bindCloseButton() {
        val back = binding.back
        back.setOnClickListener { v -> onCloseClick(v) }
    }

    private fun bindTitle() {
        binding.title.text = title
    }

    private fun setupRecycler() {
        val ctx = requireContext()

        val records = ArrayList<WallPaperSourceBean.RecordsBean>()
        mAdapter = WallpaperAdapter(ctx, records)

        // For example, if the dimension is 36 px, even positions get 18 px on the right and odd
        // positions 18 px on the left. That gives a 36 px gap between the two columns, with 36 px
        // below every item.
        val space = resources.getDimensionPixelSize(R.dimen.base_dp_12)
        binding.content.layoutManager = GridLayoutManager(requireContext(), 2)
        binding.content.adapter = mAdapter
        binding.content.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                // Split the gap between the two columns and leave a gap below each item
                val position = parent.getChildAdapterPosition(view)
                // A view not yet bound reports NO_POSITION (-1). Since -1 % 2 is -1, it falls into
                // the else branch and gets a left offset.
                if (position % 2 == 0) {
                    outRect.right = space / 2
                } else {
                    outRect.left = space / 2
                }
                outRect.bottom = space
            }
        })

        binding.content.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    onScrolled(recyclerView)
                }
            }
        })

        // data is unused; the route is built from the fragment's fields and from the tapped
        // position.
        mAdapter.setOnItemClickListener { data, position ->
            val source = this.source
            // pushType is chosen only from the source label: 24 for the first label, 25 for the
            // second, and -1 for anything else.
            val type = if (source == "精选合辑详情页") {
                24
            } else if (source == "限时免费") {
                25
            } else {
                -1
            }
            // pageNumber is the view model's current page minus one; for example, a current page
            // of 3 sends 2.
            ARouter.getInstance().build("/wallpaper/detailActivity")
                .withString("paperId", categoryId.toString())
                .withInt("pageNumber", viewModel.currentPage() - 1)
                .withInt("lastPagePosition", position)
                .withInt("listType", 1)
                .withInt("wallpaperType", this.type)
                .withInt("style", 1)
                .withInt("pageType", pageType)
                .withInt("pushType", type)
                .withString("openEntrance", this.source)
                .navigation()
            Unit
        }
    }

    /**
     * Both pull-to-refresh and load-more are on, using the custom header and footer views, and
     * each gesture routes to onRefresh or onLoadMore.
     */
    private fun setupRefreshLayout() {
        binding.refreshLayout.setEnableLoadMore(true)
        binding.refreshLayout.setEnableFooterTranslationContent(true)
        binding.refreshLayout.setEnableNestedScroll(true)
        binding.refreshLayout.setRefreshHeader(CusRefreshLayout(context))
        binding.refreshLayout.setRefreshFooter(CusLoadMoreLayout(context))
        binding.refreshLayout.setOnLoadMoreListener { layout ->
            onLoadMore(layout)
        }
        binding.refreshLayout.setOnRefreshListener { layout ->
            onRefresh(layout)
        }
    }

    /**
     * Requests 20 items for whatever page the view model currently reports. This class only ever
     * resets the page, in onRefresh, and never advances it itself.
     */
    private fun loadPage() {
        viewModel.loadWallpaperList(
            categoryId,
            viewModel.currentPage(),
            20,
            this.type,
            categoryName,
            pageType
        )
    }

    /**
     * Resetting the page to 1 and clearing isLoadingMore makes the result replace the list rather
     * than append to it.
     */
    private fun onRefresh(it: RefreshLayoutApi) {
        isLoadingMore = false
        viewModel.updatePage(1)
        loadPage()
    }

    /**
     * The flag stays true until the next refresh, so every later result is appended.
     */
    private fun onLoadMore(it: RefreshLayoutApi) {
        isLoadingMore = true
        loadPage()
    }

    /**
     * A null result only stops both refresh indicators and leaves the list as it is.
     */
    private fun applyRecords(records: List<WallPaperSourceBean.RecordsBean>?) {
        LoadingDialogHelper.dismiss()
        if (records == null) {
            binding.refreshLayout.finishLoadMore()
            binding.refreshLayout.finishRefresh()
        } else {
            if (isLoadingMore) {
                binding.refreshLayout.finishLoadMore()
                if (records.isNotEmpty()) {
                    mAdapter.appendData(records)
                } else if (pageType == 2) {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                }
            } else {
                binding.refreshLayout.finishRefresh()
                // On refresh, even an empty list replaces the current data.
                mAdapter.setData(records)
            }
        }
    }

    private fun onScrolled(rv: RecyclerView) {
        // Nothing to do when scrolling settles
    }

    /**
     * Holds the grid items and binds each one to a thumbnail, a title and a type badge. Item taps
     * are forwarded to the listener set by the fragment.
     */
    class WallpaperAdapter(
        private val context: Context,
        private var data: MutableList<WallPaperSourceBean.RecordsBean>
    ) : RecyclerView.Adapter<WallpaperAdapter.WallpaperViewHolder>() {

        private var onItemClickListener: ((WallPaperSourceBean.RecordsBean, Int) -> Unit)? = null

        override fun getItemCount(): Int {
            return data.size
        }

        fun setOnItemClickListener(listener: (WallPaperSourceBean.RecordsBean, Int) -> Unit) {
            onItemClickListener = listener
        }

        /**
         * Returns the adapter's live list, not a copy.
         */
        fun getData(): MutableList<WallPaperSourceBean.RecordsBean> = data

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WallpaperViewHolder {
            val itemView =
                LayoutInflater.from(parent.context).inflate(R.layout.item_collection_detail, parent, false)
            return WallpaperViewHolder(itemView)
        }

        @SuppressLint("NotifyDataSetChanged")
        fun setData(newData: List<WallPaperSourceBean.RecordsBean>) {
            data = newData.toMutableList()
            notifyDataSetChanged()
        }

        override fun onBindViewHolder(holder: WallpaperViewHolder, position: Int) {
            val item = data[position]
            // An exposure event is sent on every bind, so it fires again each time an item is
            // scrolled back into view.
            PageEventTracker.trackEvent("壁纸曝光", item.sourceId, item.id)
            // Type 1 shows one badge, type 10 shows the other, and any other type hides both.
            when (item.type) {
                1 -> {
                    holder.smallIcon.setVisibility(View.VISIBLE)
                    holder.smallIcon4d.setVisibility(View.GONE)
                }
                10 -> {
                    holder.smallIcon4d.setVisibility(View.VISIBLE)
                    holder.smallIcon.setVisibility(View.GONE)
                }
                else -> {
                    holder.smallIcon4d.setVisibility(View.GONE)
                    holder.smallIcon.setVisibility(View.GONE)
                }
            }
            holder.titleView.setText(item.title)

            val loader = ImageLoader.with(context)
            loader
                .load(item.sourceUrlSmall)
                .placeholder(ImageDefaults.defaultImage())
                .error(ImageDefaults.defaultImage())
                .into(holder.thumbImage)

            // The whole current list is handed to WallpaperListHolder before the listener runs,
            // and the position passed along is the one captured at bind time.
            holder.itemView.setOnClickListener { v ->
                WallpaperListHolder.setRecords(data)
                onItemClickListener?.invoke(item, position)
            }
        }

        /**
         * Empty input changes nothing. Otherwise only the new range is announced: appending 20
         * items to 40 inserts positions 40 to 59.
         */
        fun appendData(newData: List<WallPaperSourceBean.RecordsBean>) {
            if (newData.isNotEmpty()) {
                val start = data.size
                data.addAll(newData)
                notifyItemRangeInserted(start, newData.size)
            }
        }

        /**
         * The child views are looked up once per holder and then reused on every bind.
         */
        class WallpaperViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val thumbImage: RoundImageView = itemView.findViewById(R.id.iv_item_img)
            val smallIcon: ImageView = itemView.findViewById(R.id.iv_small_icon)
            val smallIcon4d: ImageView = itemView.findViewById(R.id.iv_small_icon_4d)
            val titleView: TextView = itemView.findViewById(R.id.tv_title)
        }
    }
}
