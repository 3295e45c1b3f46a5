package com.quavafen.wallpaper.localwp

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
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.bitmap.oo000oO0
import com.bumptech.glide.request.RequestOptions
import com.rn.io.utils.PermissionRecordUtils
import com.quavafen.template.StringDecoder
import com.quavafen.wallpaper.dialog.FakeConfirmDialog
import com.quavafen.wallpaper.realpage.home.vm.WallPaperCommonViewModel
import com.quavafen.wallpaper.realpage.setting.LazySettingActivity
import com.quavafen.wallpaper.utils.PermissionHelper
import com.xm.ark.adcore.utils.graphics.PxUtils
import com.obraren.tool.base.fragment.AbstractFragment
import kotlinx.coroutines.delay

@Route(path = "/fake/homeFragment")
class LocalWallpaperFragment : AbstractFragment<FragmentLocalWallpaperBinding>() {

    private val viewModel: WallPaperCommonViewModel by viewModels()
    private val requestCode = 666
    private var sourceType = 1

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentLocalWallpaperBinding {
        return FragmentLocalWallpaperBinding.inflate(inflater, container, false)
    }

    override fun initData() {
        viewModel.fetchWallpapers(3894, 0, 3, 1, StringDecoder.decode(""), 1)
        viewModel.getWallpaperList().observe(this) { list ->
            if (!list.isNullOrEmpty() && list.size >= 3) {
                loadImage(binding.ivWallpaper1, list[0].sourceUrlSmall)
                loadImage(binding.ivWallpaper2, list[1].sourceUrlSmall)
                loadImage(binding.ivWallpaper3, list[2].sourceUrlSmall)
            }
        }
    }

    override fun initView() {
        setupRecyclers()
        binding.btnSourceTypeOne.setOnClickListener { sourceType = 1; checkStoragePermission() }
        binding.btnSourceTypeTwo.setOnClickListener { sourceType = 2; checkStoragePermission() }
        binding.btnSetting.setOnClickListener { startActivity(Intent(context, LazySettingActivity::class.java)) }
    }

    private fun setupRecyclers() {
        binding.rvGalleryTop.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.rvGalleryTop.adapter = ImageAdapter(listOf(R.drawable.fake_galley_1, R.drawable.fake_galley_2, R.drawable.fake_galley_3, R.drawable.fake_galley_4))
        binding.rvGalleryBottom.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.rvGalleryBottom.adapter = ImageAdapter(listOf(R.drawable.fake_galley_5, R.drawable.fake_galley_6, R.drawable.fake_galley_7, R.drawable.fake_galley_8))

        // keep both galleries scrolling while the fragment is resumed
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            repeat(Int.MAX_VALUE) { binding.rvGalleryTop.scrollBy(3, 0); delay(9) }
        }
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            delay(555)
            repeat(Int.MAX_VALUE) { binding.rvGalleryBottom.scrollBy(4, 0); delay(9) }
        }
    }

    private fun loadImage(view: ImageView, s: String) {
        Glide.with(requireContext())
            .load(s).apply(RequestOptions().transform(oo000oO0(), RoundedCorners(PxUtils.dip2px(16f))))
            .into(view)
    }

    private fun checkStoragePermission() {
        val target = StringDecoder.decode("")
        if (ContextCompat.checkSelfPermission(requireActivity(), target) == PackageManager.PERMISSION_GRANTED) {
            navigateToTarget()
        } else if (PermissionRecordUtils.getRecordTime(target) > 0) {
            showSettingsDialog()
        } else {
            val dialog = FakeConfirmDialog(requireActivity(), StringDecoder.decode(""))
            dialog.setTitle(StringDecoder.decode(""))
            dialog.setConfirmText(StringDecoder.decode(""))
            dialog.setOnDialogListener(object : FakeConfirmDialog.OnDialogListener {
                override fun onConfirm() {
                    com.tools.base.utils.StatisticsUtils.trackEvent(StringDecoder.decode(""), StringDecoder.decode(""))
                    PermissionHelper.requestPermission(PermissionCallback())
                }
                override fun onCancel() {}
            })
            dialog.show()
        }
    }

    private fun showSettingsDialog() {
        val dialog = FakeConfirmDialog(requireActivity(), StringDecoder.decode(""))
        dialog.setCancelText(StringDecoder.decode(""))
        dialog.setConfirmText(StringDecoder.decode(""))
        dialog.setIcon(R.drawable.fake_icon_permission_2)
        dialog.setTitle(Html.fromHtml(StringDecoder.decode("")))
        dialog.setOnDialogListener(object : FakeConfirmDialog.OnDialogListener {
            override fun onConfirm() {
                val i = IntentUtils.getLaunchAppDetailsSettingsIntent(requireActivity().packageName)
                requireActivity().startActivityForResult(i, requestCode)
            }
            override fun onCancel() {}
        })
        dialog.show()
    }

    private fun navigateToTarget() {
        ARouter.getInstance().build(StringDecoder.decode(""))
            .withInt(StringDecoder.decode(""), sourceType).navigation()
    }

    private inner class PermissionCallback : PermissionUtils.SimpleCallback {
        override fun onGranted() {
            PermissionRecordUtils.saveRecordTime(StringDecoder.decode(""))
            navigateToTarget()
            com.tools.base.utils.StatisticsUtils.trackEvent(StringDecoder.decode(""), StringDecoder.decode(""))
        }
        override fun onDenied() {
            PermissionRecordUtils.saveRecordTime(StringDecoder.decode(""))
            showSettingsDialog()
            com.tools.base.utils.StatisticsUtils.trackEvent(StringDecoder.decode(""), StringDecoder.decode(""))
        }
    }

    private inner class ImageAdapter(val items: List<Int>) : RecyclerView.Adapter<ItemViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
            val v = LayoutInflater.from(parent.context).inflate(R.layout.fake_banner_item, parent, false)
            return ItemViewHolder(v)
        }
        override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
            holder.rootView.findViewById<ImageView>(R.id.iv_icon).setImageResource(items[position % 4])
            holder.itemView.setOnClickListener { sourceType = 2; checkStoragePermission() }
        }
        // practically endless, items repeat by position
        override fun getItemCount() = Int.MAX_VALUE
    }
    private inner class ItemViewHolder(val rootView: View) : RecyclerView.ViewHolder(rootView)

    private var viewCache = mutableMapOf<Int, View>()

    fun findCachedView(id: Int): View? {
        return viewCache[id] ?: view?.findViewById<View>(id)?.also {
            viewCache[id] = it
        }
    }

    fun clearViewCache() {
        viewCache.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }
}
