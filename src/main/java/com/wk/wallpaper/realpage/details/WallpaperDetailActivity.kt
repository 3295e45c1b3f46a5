package com.wk.wallpaper.realpage.details

import android.os.Bundle
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.wk.wallpaper.R
import com.wk.wallpaper.bean.WallPaperSourceBean
import com.wk.wallpaper.realpage.details.control.impl.LazyControlImpl
import com.wk.wallpaper.realpage.details.view.VideoPlayView
import com.wk.wallpaper.realpage.details.view.real.LazyDynamicWallpaperView
import com.wk.wallpaper.realpage.details.view.real.LazyStaticWallpaperView
import com.wk.wallpaper.realpage.details.vm.WallpaperViewModel
import com.wk.wallpaper.view.BaseWallpaperView

/**
 * The wallpaper detail pager: one page per record of the list a wallpaper was picked from (WallpaperListHolder),
 * from the picked one on; a video plays in the shown page, and the next page of the category comes as the end nears.
 */
@Route(path = "/wallpaper/detailActivity")
class WallpaperDetailActivity : AppCompatActivity() {

    @Autowired
    @JvmField var paperId: String = ""
    @Autowired
    @JvmField var pageNumber: Int = 0
    @Autowired
    @JvmField var lastPagePosition: Int = 0
    @Autowired
    @JvmField var style: Int = 0

    private val records = ArrayList<WallPaperSourceBean.RecordsBean>()
    private lateinit var pager: ViewPager2
    private lateinit var viewModel: WallpaperViewModel
    private lateinit var control: LazyControlImpl
    private lateinit var videoView: VideoPlayView
    private var shown: BaseWallpaperView<*>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ARouter.getInstance().inject(this)
        setContentView(R.layout.activity_wallpaper_detail)
        control = LazyControlImpl(this)
        videoView = VideoPlayView(this)
        pager = findViewById(R.id.view_pager)
        pager.adapter = PageAdapter()
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // a page not laid out yet is shown as it is attached
                val holder = (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(position)
                if (holder != null) show(holder.itemView as BaseWallpaperView<*>, position)
            }
        })
        // the list has reached page pageNumber; the next one loaded is the following
        viewModel = WallpaperViewModel(this, pageNumber)
        viewModel.recordsLiveData.observe(this) { list ->
            val start = records.size
            records.addAll(list)
            pager.adapter!!.notifyItemRangeInserted(start, list.size)
            if (!viewModel.isDataReady) pager.setCurrentItem(viewModel.pageLiveData.value ?: 0, false)
        }
        viewModel.loadCachedRecords(lastPagePosition)
    }

    private fun show(page: BaseWallpaperView<*>, position: Int) {
        shown?.setUserVisible(false)
        shown = page
        page.setUserVisible(true)
        if (page is LazyDynamicWallpaperView) {
            (videoView.parent as? ViewGroup)?.removeView(videoView)
            page.attachVideo(videoView, position)
            control.onWallpaperShown(page, position)
        } else {
            control.pause()
        }
        val metrics = resources.displayMetrics
        viewModel.loadNextPage(paperId, position, records.size, metrics.widthPixels, 1, metrics.heightPixels, 0)
    }

    /** A video record's page is a LazyDynamicWallpaperView, a picture's a LazyStaticWallpaperView (their getWallpaperType). */
    private inner class PageAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount() = records.size

        override fun getItemViewType(position: Int) = if (records[position].type == 1) 1 else 2

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val page = if (viewType == 1) LazyDynamicWallpaperView(parent.context) else LazyStaticWallpaperView(parent.context)
            page.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            return object : RecyclerView.ViewHolder(page) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // the page's view state is the style it was opened in
            (holder.itemView as BaseWallpaperView<*>).bindData(records[position], style, paperId)
        }

        override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
            if (holder.bindingAdapterPosition == pager.currentItem) show(holder.itemView as BaseWallpaperView<*>, pager.currentItem)
        }

        override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
            (holder.itemView as BaseWallpaperView<*>).onRelease()
        }
    }
}
