/*
 * Shows a home screen with two auto-scrolling drawable banner rows, three remote thumbnails, and
 * buttons that lead either to a settings screen or, after a storage-permission check, to an album
 * route. Each album entry point sets albumType and then calls checkStoragePermission, which opens
 * the album at once when WRITE_EXTERNAL_STORAGE is already granted. Otherwise it shows a rationale
 * dialog, or a go-to-settings dialog once PermissionRecordHelper reports an earlier denial.
 * openAlbum reads albumType only when it finally runs. Thumbnails arrive asynchronously from the
 * shared view model after initData starts the load.
 */
package com.quavetix.wallpaper.localwp

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.syteza.server.ctseligib.a.R
import com.syteza.server.ctseligib.a.databinding.FragmentLocalWallpaperBinding
import com.blankj.utilcode.util.IntentUtils
import com.blankj.utilcode.util.PermissionUtils
import com.telravik.tool.base.fragment.AbstractFragment
import com.quavetix.wallpaper.dialog.FakeConfirmDialog
import com.wk.wallpaper.realpage.home.vm.WallPaperCommonViewModel
import com.wk.wallpaper.realpage.setting.LazySettingActivity
import kotlinx.coroutines.delay
import unnamed.AnalyticsTracker
import unnamed.CenterCropTransform
import unnamed.DensityUtil
import unnamed.ImageLoader
import unnamed.ImageRequestOptions
import unnamed.PermissionRecordHelper
import unnamed.PermissionRequester
import unnamed.RoundedCornersTransform

@Route(path = "/fake/homeFragment")
class LocalWallpaperFragment : AbstractFragment<FragmentLocalWallpaperBinding>() {
    /**
     * Request code used when launching the app details settings screen from the settings dialog.
     */
    private val settingsRequestCode = 666

    /**
     * Album kind forwarded as the albumType extra; it starts at 1 and is set to 1 or 2 by
     * whichever entry was tapped last.
     */
    private var albumType = 1

    private val viewModel by viewModels<WallPaperCommonViewModel>()

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentLocalWallpaperBinding =
        FragmentLocalWallpaperBinding.inflate(inflater, container, false)

    /**
     * Both album buttons and every banner item funnel into the same permission check, differing
     * only in the albumType they set first.
     */
    override fun initView() {
        setupBanners()
        binding.btnAlbumTypeOne.setOnClickListener {
            albumType = 1
            checkStoragePermission()   // 触发权限检查
        }

        binding.btnAlbumTypeTwo.setOnClickListener {
            albumType = 2
            checkStoragePermission()   // 触发权限检查
        }
        binding.btnSetting.setOnClickListener {
            startActivity(Intent(context, LazySettingActivity::class.java)) // 配置类跳转
        }
    }

    override fun initData() {
        // Arguments go to the view model unchanged; the observer below only reacts to what it
        // later publishes.
        viewModel.loadWallpapers(3894, 0, 3, 1, "精选", 1)
        // Needs at least three items; a null or shorter list leaves all three image views
        // untouched, and entries beyond the third are ignored.
        viewModel.getWallpaperList().observe(this) { list ->
            if (!list.isNullOrEmpty() && list.size >= 3) {
                loadImage(binding.ivItemImg1, list[0].sourceUrlSmall)
                loadImage(binding.ivItemImg2, list[1].sourceUrlSmall)
                loadImage(binding.ivItemImg3, list[2].sourceUrlSmall)
            }
        }
    }

    private fun setupBanners() {
        // Horizontal, non-reversed layout, so a positive scrollBy x value advances toward higher
        // positions.
        binding.rvGalleryTop.layoutManager = LinearLayoutManager(
            requireContext(),
            RecyclerView.HORIZONTAL,
            false
        )
        binding.rvGalleryTop.adapter = BannerAdapter(
            data = listOf(
                R.drawable.fake_galley_1,
                R.drawable.fake_galley_2,
                R.drawable.fake_galley_3,
                R.drawable.fake_galley_4
            )
        )

        binding.rvGalleryBottom.layoutManager = LinearLayoutManager(
            requireContext(),
            RecyclerView.HORIZONTAL,
            false
        )
        binding.rvGalleryBottom.adapter = BannerAdapter(
            data = listOf(
                R.drawable.fake_galley_5,
                R.drawable.fake_galley_6,
                R.drawable.fake_galley_7,
                R.drawable.fake_galley_8
            )
        )

        // 自动滚动逻辑
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            // Each step shifts the top row 3 px and waits about 9 ms, roughly 330 px per second.
            // The coroutine pauses while the view is not resumed and is cancelled with the view
            // lifecycle, so binding is only touched while the view exists.
            repeat(Int.MAX_VALUE) {
                binding.rvGalleryTop.scrollBy(3, 0)
                delay(9)
            }
        }
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            // The bottom row starts 555 ms later and moves 4 px per step, so the two rows drift at
            // different speeds.
            delay(555)
            repeat(Int.MAX_VALUE) {
                binding.rvGalleryBottom.scrollBy(4, 0)
                delay(9)
            }
        }
    }


    /**
     * Reports Int.MAX_VALUE items so the row practically never reaches its end; positions are
     * mapped back onto data in onBindViewHolder.
     */
    inner class BannerAdapter(val data: List<Int>) :
        RecyclerView.Adapter<BannerViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.fake_banner_item, parent, false)
            return BannerViewHolder(view)
        }

        override fun onBindViewHolder(holder: BannerViewHolder, position: Int) {
            // Index wraps with position % 4, so position 9 shows data[1]; this relies on data
            // holding at least four entries, as both lists here do.
            holder.rootView.findViewById<ImageView>(R.id.iv_icon)
                .setImageResource(data[position % 4])
            // Any banner tap requests the album with type 2.
            holder.itemView.setOnClickListener {
                albumType = 2
                checkStoragePermission()   // 触发权限检查
            }
        }

        override fun getItemCount() =
            Int.MAX_VALUE // 无限滚动
    }

    // 简单的ViewHolder
    inner class BannerViewHolder(val rootView: View) : RecyclerView.ViewHolder(rootView)

    private fun loadImage(view: ImageView, url: String) {
        /**
         * Center-crop runs first, then 16 dp corners converted to pixels are rounded, so the
         * corners are cut on the cropped bounds.
         */
        ImageLoader.with(requireContext())
            .load(url)
            .apply(
                ImageRequestOptions()
                    .transform(
                        CenterCropTransform(),
                        RoundedCornersTransform(DensityUtil.dp2px(16f)) // 圆角
                    )
            )
            .into(view)
    }


    private fun checkStoragePermission() {
        // 1. 检查权限
        if (ContextCompat.checkSelfPermission(
                requireActivity(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            // 已授权-直接跳转
            openAlbum()
        } else {
            // 2. 检查是否曾请求过权限
            if (PermissionRecordHelper.getDeniedCount(Manifest.permission.WRITE_EXTERNAL_STORAGE) >= 1) {
                // A recorded denial count of one or more skips the rationale dialog and sends the
                // user toward system settings instead.
                showPermissionSettingsDialog()
            } else {
                // 3. 发起权限请求
                val dlg = FakeConfirmDialog(requireActivity(), "存储权限")
                    .apply {
                        setTitle("该功能需要你允许访问\n照片和视频权限")
                        setConfirmText("确定")
                        setListener(object : FakeConfirmDialog.ConfirmListener {
                            override fun onConfirm() {
                                // This event fires on confirmation, before the system request's
                                // result is known.
                                AnalyticsTracker.track("获取存储权限", "触发获取")
                                // 发起权限请求
                                PermissionRequester.requestStoragePermission(object : PermissionUtils.SimpleCallback {
                                    override fun onDenied() {
                                        // Both outcomes call recordRequest before acting, so the
                                        // helper sees every completed request.
                                        PermissionRecordHelper.recordRequest(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                        showPermissionSettingsDialog()
                                        AnalyticsTracker.track("获取存储权限", "授权失败")
                                    }

                                    override fun onGranted() {
                                        PermissionRecordHelper.recordRequest(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                        openAlbum()
                                        AnalyticsTracker.track("获取存储权限", "授权成功")
                                    }
                                })
                            }

                            // Cancelling only dismisses the dialog; no request is made and nothing
                            // is recorded here.
                            override fun onCancel() {
                            }
                        })
                    }
                dlg.show()
            }
        }
    }

    private fun showPermissionSettingsDialog() {
        val dlg =
            FakeConfirmDialog(
                requireActivity(),
                "存储权限"
            )
        dlg.setCancelText("暂不授权")
        dlg.setConfirmText("重新授权")
        dlg.setIcon(R.drawable.fake_icon_permission_2)
        // The title is HTML so the settings label can be colored; Html.fromHtml turns the font tag
        // and br into styled text with a line break.
        dlg.setTitle(
            Html.fromHtml(
                "请在<font color=\"#FE3C03\">[设置]</font>的 <br/>应用管理允许“访问相册权限“"
            )
        )
        dlg.setListener(object : FakeConfirmDialog.ConfirmListener {
            override fun onConfirm() {
                // 跳转到系统设置页面
                val intent = IntentUtils.getLaunchAppDetailsSettingsIntent(
                    requireActivity().packageName
                )
                // Started through the host activity with settingsRequestCode; this fragment has no
                // result handler, so after returning the user taps again to re-run the check.
                requireActivity().startActivityForResult(intent, settingsRequestCode)
            }

            override fun onCancel() {
            }
        })
        dlg.show()
    }

    private fun openAlbum() {
        // albumType is read at navigation time, so after an asynchronous grant it carries the
        // value from the latest tap.
        ARouter.getInstance().build("/fake/album").withInt("albumType", albumType).navigation()
    }
}
