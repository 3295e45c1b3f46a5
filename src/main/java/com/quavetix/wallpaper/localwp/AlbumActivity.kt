/*
 * Lets the user pick one local media record from albums of records, preview it, and then either
 * hand back its file path or open the "/fake/localSet" route. The view model's LiveData delivers
 * the album groups to onAlbumsLoaded, which fills the grid with the group at selectedTab; the
 * album-name popup switches groups. Grid select icons and the preview's select icon toggle the
 * same single selectedItem, which the "next" and "upload" handlers read. A VideoPlayView is
 * created by showPreview and released and nulled whenever the preview closes or the activity
 * pauses, so the next preview builds a fresh player.
 */
package com.quavetix.wallpaper.localwp

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.syteza.server.ctseligib.a.R
import com.syteza.server.ctseligib.a.databinding.ActivityAlbumFakeBinding
import com.blankj.utilcode.util.ToastUtils
import com.telravik.tool.base.activity.AbstractActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.tools.base.ui.GridSpaceDecoration
import com.wk.wallpaper.bean.WallPaperSourceBean
import com.wk.wallpaper.realpage.details.view.VideoPlayView
import java.io.File
import kotlin.jvm.JvmField
import unnamed.CenterCropTransform
import unnamed.DensityUtil
import unnamed.DeviceChecker
import unnamed.GlideOptions
import unnamed.ImageLoader
import unnamed.LiveDataBus
import unnamed.RoundedCornersTransform
import unnamed.StatusBarHelper
import unnamed.ToastHelper
import unnamed.UserTierGate

@Route(path = "/fake/album")
class AlbumActivity : AbstractActivity<ActivityAlbumFakeBinding>() {

    /**
     * Injected by ARouter from the route extra of the same name; the value 2 makes the grid hide
     * durations and the preview show a still image, while any other value shows durations and
     * plays video.
     */
    @Autowired
    @JvmField
    var albumType: Int = 1

    /**
     * When true, a confirmed selection is posted as a file path and the activity finishes instead
     * of navigating onward.
     */
    @Autowired
    @JvmField
    var selectFile: Boolean = false

    /**
     * Byte limit compared with File.length(); the default of Long.MAX_VALUE means no size check
     * can fail.
     */
    @Autowired
    @JvmField
    var maxFileSize: Long = Long.MAX_VALUE

    private lateinit var mAdapter: BaseQuickAdapter<WallPaperSourceBean.RecordsBean, BaseViewHolder>
    /**
     * The one record the handlers treat as chosen; each toggle clears this record's flag before
     * setting a new one, so the handlers never leave two records flagged through this field.
     */
    private var selectedItem: WallPaperSourceBean.RecordsBean? = null
    /**
     * Index into albumGroups; it survives reloads, so onAlbumsLoaded shows the same group again
     * when that index still exists.
     */
    private var selectedTab = 0
    /**
     * Copy of the latest loaded groups; it stays empty until the first load, and the album popup
     * refuses to open while it is empty.
     */
    private val albumGroups = mutableListOf<Map.Entry<String, ArrayList<WallPaperSourceBean.RecordsBean>>>()
    private var albumPopup: AlbumPopupView? = null
    /**
     * Null whenever no preview is playing; showPreview creates it on demand.
     */
    private var videoPlayView: VideoPlayView? = null

    private val viewModel by lazy { ViewModelProvider(this)[AlbumViewModel::class.java] }

    override fun createBinding(inflater: LayoutInflater): ActivityAlbumFakeBinding = ActivityAlbumFakeBinding.inflate(inflater)

    override fun initView() {
        StatusBarHelper.setLightMode(this, false)

        // The nature-style back icon is used on both the grid toolbar and the preview only for
        // users outside this tier.
        if (!UserTierGate.isTier110712() && DeviceChecker.isNatureStyle()) {
            val backIcon = R.drawable.ic_sys_back_nature
            binding.ivBack.setImageResource(backIcon)
            binding.ivPreviewBack.setImageResource(backIcon)
        }

        binding.ivBack.setOnClickListener { onBackClicked(it) }
        setupRecyclerView()
        initPopup()

        binding.tvNext.setOnClickListener(uploadClickListener)
        binding.tvPreview.setOnClickListener { onNextClick(it) }

        // Starts with the prompt text because nothing is selected yet.
        setNextButtonText(false)
    }

    override fun initData() {
        // The observer runs on each emission, so a later reload replaces the groups and refreshes
        // the grid.
        viewModel.getAlbumList().observe(this) {
            onAlbumsLoaded(it)
        }
        viewModel.loadAlbums(albumType)
    }

    /**
     * When the preview panel is open, back closes it and frees the player instead of leaving the
     * activity.
     */
    override fun onBackPressed() {
        if (binding.clPreview.visibility == View.VISIBLE) {
            binding.clPreview.visibility = View.GONE
            binding.clAlbum.visibility = View.VISIBLE
            videoPlayView?.releasePlayer()
            videoPlayView = null
            return
        }
        super.onBackPressed()
    }

    override fun onPause() {
        super.onPause()
        // Pausing frees the player; onResume rebuilds it if the preview is still showing.
        videoPlayView?.releasePlayer()
        videoPlayView = null
    }

    override fun onResume() {
        super.onResume()
        // Because onPause nulled videoPlayView, showPreview constructs a new player for the
        // still-selected record.
        selectedItem?.let {
            if (binding.clPreview.visibility == View.VISIBLE) {
                showPreview(it)
            }
        }
    }

    private fun setupRecyclerView() {
        mAdapter = object : BaseQuickAdapter<WallPaperSourceBean.RecordsBean, BaseViewHolder>(R.layout.adapter_lazy_location) {
            override fun convert(
                holder: BaseViewHolder,
                item: WallPaperSourceBean.RecordsBean
            ) {
                // Type 2 records have no duration shown; the others show it formatted by
                // formatDuration.
                if (albumType == 2) {
                    holder.setGone(R.id.ll_video_duration, true)
                } else {
                    holder.setText(R.id.tv_duration, formatDuration(item.getDuration()))
                }

                holder.setImageResource(
                    R.id.iv_select,
                    if (item.isSelected) R.drawable.fake_selfmade_pic_sel else R.drawable.selfmade_pic_unsel
                )
                holder.getView<View>(R.id.iv_select).setOnClickListener {
                    onItemSelectClick(holder, it)
                }

                ImageLoader.with(this@AlbumActivity)
                    .load(item.getSourceUrlSmall())
                    .error(R.mipmap.ic_launcher)
                    .apply(
                        GlideOptions()
                            .transform(CenterCropTransform(), RoundedCornersTransform(DensityUtil.dp2px(16f)))
                    )
                    .into(holder.getView<ImageView>(R.id.iv_item_img))
            }

            // Formats a duration in milliseconds as mm:ss, or hh:mm:ss when at least an hour long
            private fun formatDuration(duration: Long): String {
                // The milliseconds are truncated to whole seconds, so 3725000 becomes 3725 s,
                // which is 1 h, 2 min and 5 s and prints "01:02:05"; 65000 prints "01:05".
                val totalSeconds = duration.toInt() / 1000
                val hours = totalSeconds / 3600
                val minutes = totalSeconds % 3600 / 60
                val seconds = totalSeconds % 60
                return if (hours <= 0) {
                    "${if (minutes < 10) "0$minutes" else minutes}:${if (seconds < 10) "0$seconds" else seconds}"
                } else {
                    "${if (hours < 10) "0$hours" else hours}:${if (minutes < 10) "0$minutes" else minutes}:${if (seconds < 10) "0$seconds" else seconds}"
                }
            }

            @SensorsDataInstrumented
            private fun onItemSelectClick(holder: BaseViewHolder, view: View) {
                // Reads the record at the holder's current position so the click matches the row
                // even after the list changes.
                val item = mAdapter.data[holder.adapterPosition]
                val isSelected = item.isSelected
                val newState = !isSelected

                // Example: with A selected, tapping B clears A and selects B; tapping B again
                // leaves nothing selected.
                selectedItem?.isSelected = false
                item.isSelected = newState

                if (newState) {
                    selectedItem = item
                } else {
                    selectedItem = null
                }

                // Redraws every cell so the previously selected record's icon switches back to
                // unselected.
                mAdapter.notifyDataSetChanged()
                setNextButtonText(selectedItem?.isSelected == true)
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        }

        binding.rvAlbum.apply {
            // Four columns; the decoration gets the same column count plus spacing dimensions.
            layoutManager = GridLayoutManager(this@AlbumActivity, 4)
            addItemDecoration(
                GridSpaceDecoration(
                    4,
                    context.resources.getDimension(R.dimen.base_dp_4).toInt(),
                    context.resources.getDimension(R.dimen.base_dp_6).toInt(),
                    context.resources.getDimension(R.dimen.base_dp_12).toInt()
                )
            )
            adapter = mAdapter
        }

        // Tapping a cell only previews it; selection changes only through the select icon.
        mAdapter.setOnItemClickListener { _, _, position ->
            val item = mAdapter.data[position]
            showPreview(item)
        }
    }

    private fun initPopup() {
        binding.tvAlbumName.setOnClickListener { view ->
            if (albumGroups.isEmpty()) {
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
                return@setOnClickListener
            }
            // A second tap while the popup is open does nothing; otherwise a new popup is built
            // each time from the current groups.
            if (albumPopup?.isShowing == true) {
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
                return@setOnClickListener
            }

            // Picking a group stores its index and replaces both the grid list and the title with
            // that group.
            albumPopup = AlbumPopupView(this, albumGroups) { position ->
                selectedTab = position
                mAdapter.setList(albumGroups[position].value)
                binding.tvAlbumName.text = albumGroups[position].key
            }
            albumPopup?.showAsDropDown(binding.rlToolbar)
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }

    private val uploadClickListener = View.OnClickListener { view ->
        onUploadClick(view)
    }

    /**
     * Shared by the grid's next button and the preview's upload button.
     */
    @SensorsDataInstrumented
    private fun onUploadClick(view: View) {
        if (selectedItem == null) {
            ToastUtils.showShort("请选择素材")
        }
        // updateUploadButton puts the prompt text on the upload button when the previewed record
        // is unselected, so that text acts as the guard here.
        if (view == binding.tvUpload) {
            val text = binding.tvUpload.text
            if (text.contains("请选择素材")) {
                ToastUtils.showShort("请选择素材")
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
                return
            }
        }

        val item = selectedItem
        if (item != null) {
            if (!item.isSelected) {
                ToastUtils.showShort("请选择素材")
            } else if (selectFile) {
                // The record's source URL is treated as a local path; if no file exists there,
                // nothing happens apart from click tracking.
                val file = File(item.getSourceUrl())
                if (file.exists()) {
                    if (file.length() > maxFileSize) {
                        // The limit is shown in whole megabytes, for example 5242880 bytes prints
                        // 5.
                        ToastUtils.showShort("图片超过${maxFileSize / 1024 / 1024}M无法上传")
                    } else {
                        // Delivered under the "filePath" key to whichever LiveDataBus observer
                        // listens for it, and then this screen closes.
                        LiveDataBus.postString("filePath", item.getSourceUrl())
                        finish()
                    }
                }
            } else {
                // Passes the album type and the whole record as a Serializable extra.
                ARouter.getInstance()
                    .build("/fake/localSet")
                    .withInt("albumType", albumType)
                    .withSerializable("entity", item)
                    .navigation()
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    @SensorsDataInstrumented
    private fun onNextClick(view: View) {
        // Opens the preview for the selected record rather than for a tapped cell.
        val item = selectedItem
        if (item == null) {
            ToastUtils.showShort("请选择素材")
        } else {
            showPreview(item)
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    /**
     * Sets the preview's select icon and the upload button text, which onUploadClick later reads
     * as its guard.
     */
    private fun updateUploadButton(selected: Boolean) {
        if (selected) {
            Color.parseColor("#000000")
            binding.ivPreviewSelect.setImageResource(R.drawable.fake_selfmade_preview_sel)
            binding.tvUpload.text = "下一步"
        } else {
            binding.ivPreviewSelect.setImageResource(R.drawable.fake_selfmade_preview_unsel)
            binding.tvUpload.text = "请选择素材"
        }
    }

    private fun setNextButtonText(selected: Boolean) {
        if (selected) {
            binding.tvNext.text = "下一步"
        } else {
            binding.tvNext.text = "请选择素材"
        }
    }

    private fun onAlbumsLoaded(albums: List<Map.Entry<String, ArrayList<WallPaperSourceBean.RecordsBean>>>) {
        // If the stored tab is past the end, for example tab 2 when only 2 groups arrive, the grid
        // and title keep their old contents but the groups are still replaced.
        if (albums.size > selectedTab) {
            binding.tvAlbumName.text = albums[selectedTab].key
            mAdapter.setList(albums[selectedTab].value)
        }
        albumGroups.clear()
        albumGroups.addAll(albums)
    }

    @SensorsDataInstrumented
    private fun onBackClicked(view: View) {
        onBackPressed()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    private fun showPreview(item: WallPaperSourceBean.RecordsBean) {
        // Reuses a player that is still alive when the preview is reopened without being closed
        // first.
        if (videoPlayView == null) {
            videoPlayView = VideoPlayView(this)
        }

        binding.clPreview.visibility = View.VISIBLE
        // The grid is kept INVISIBLE rather than GONE so its layout stays in place behind the
        // preview.
        binding.clAlbum.visibility = View.INVISIBLE
        binding.tvPreviewTitle.text = item.getTitle()
        updateUploadButton(item.isSelected)

        binding.ivPreviewBack.setOnClickListener { onPreviewCloseClick(it) }
        // The listener is rebound on each preview so that it captures the record being shown.
        binding.ivPreviewSelect.setOnClickListener { onSelectItemClick(item, it) }
        binding.tvUpload.setOnClickListener(uploadClickListener)

        displayEntity(item)
    }

    @SensorsDataInstrumented
    private fun onPreviewCloseClick(view: View) {
        binding.clPreview.visibility = View.GONE
        binding.clAlbum.visibility = View.VISIBLE
        videoPlayView?.releasePlayer()
        videoPlayView = null
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    @SensorsDataInstrumented
    private fun onSelectItemClick(entity: WallPaperSourceBean.RecordsBean, view: View) {
        val isSelected = entity.isSelected
        selectedItem?.isSelected = false
        entity.isSelected = !isSelected
        if (entity.isSelected) {
            selectedItem = entity
        } else {
            selectedItem = null
        }

        updateUploadButton(entity.isSelected)
        setNextButtonText(selectedItem?.isSelected == true)

        mAdapter.notifyDataSetChanged()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    private fun onVideoLoaded(videoPlayView: VideoPlayView) {
        // Playback resumes once the player reports the video has loaded.
        videoPlayView.resumePlayback()
    }

    /**
     * For type 2, only the full image is loaded; otherwise the small image is shown as a cover
     * until the player hides it.
     */
    fun displayEntity(entity: WallPaperSourceBean.RecordsBean) {
        if (albumType == 2) {
            binding.ivPreviewImage.visibility = View.VISIBLE
            binding.flVideo.visibility = View.GONE
            ImageLoader.with(this)
                .load(entity.getSourceUrl())
                .placeholder(R.drawable.bg_detail_loading)
                .error(R.drawable.bg_detail_loading)
                .into(binding.ivPreviewImage)
        } else {
            binding.flVideo.visibility = View.VISIBLE
            binding.ivPreviewImage.visibility = View.GONE
            binding.ivVideoCover.visibility = View.VISIBLE
            ImageLoader.with(this)
                .load(entity.getSourceUrlSmall())
                .placeholder(R.drawable.bg_detail_loading)
                .error(R.drawable.bg_detail_loading)
                .into(binding.ivVideoCover)
        }
        // When there is no player, for example if this is called outside showPreview, only the
        // images load.
        videoPlayView?.let { videoView ->
            videoView.setOnVideoStateListener(
                object : VideoPlayView.VideoStateListener {
                    // The cover is hidden once frames render or buffering ends, and the loading
                    // view is hidden after buffering, decoding or an error.
                    override fun onRenderingStart(position: Int) {
                        binding.ivVideoCover.visibility = View.GONE
                    }

                    override fun onResumed() {}

                    override fun onBufferingStart(position: Int) {
                        binding.loadingView.visibility = View.VISIBLE
                    }

                    override fun onPaused() {}

                    override fun onOpenInput(position: Int) {
                        binding.loadingView.visibility = View.VISIBLE
                    }

                    override fun onBufferingEnd(position: Int) {
                        binding.ivVideoCover.visibility = View.GONE
                        binding.loadingView.visibility = View.GONE
                    }

                    override fun onVideoDecodedStart(position: Int) {
                        binding.loadingView.visibility = View.GONE
                    }

                    override fun onError(errCode: Int, errMsg: String) {
                        ToastHelper.show("$errMsg:$errCode")
                        binding.loadingView.visibility = View.GONE
                    }
                }
            )
            binding.viewVideoItemVideoParent.run {
                // Detaches any player already in the container, including this same reused one,
                // because adding a view that still has a parent throws.
                removeAllViews()
                addView(videoView)
            }
            videoView.setLoadCompleteListener {
                onVideoLoaded(videoView)
            }
            // Starts loading the record's video at position 0.
            videoView.setVideo(entity, 0)
        }
    }
}
