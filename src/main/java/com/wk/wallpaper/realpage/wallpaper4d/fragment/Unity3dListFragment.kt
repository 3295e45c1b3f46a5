package com.wk.wallpaper.realpage.wallpaper4d.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.quavafen.wallpaper.databinding.FragmentUnity3dListBinding
import com.telravik.tool.base.fragment.AbstractFragment
import com.wk.wallpaper.R
import com.wk.wallpaper.model.WallpaperLists
import com.xm.interaction.model.Wp3DItemData
import unnamed.ImageLoader
import unnamed.Wp3DDataManager

/**
 * A 3D tab of the interactive page: the engine's interactive wallpapers of one style (11 relax, 12
 * gravity) from the content server, two to a row; a tap opens the preview (/wallpaper/unityPreview) at
 * that wallpaper, paging through this list.
 */
class Unity3dListFragment : AbstractFragment<FragmentUnity3dListBinding>() {

    companion object {
        private const val KEY_STYLE = "style"

        fun newInstance(style: Int): Unity3dListFragment =
            Unity3dListFragment().apply { arguments = bundleOf(KEY_STYLE to style) }
    }

    private var style = 0
    private val items = ArrayList<Wp3DItemData>()

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentUnity3dListBinding =
        FragmentUnity3dListBinding.inflate(inflater, container, false)

    override fun readArguments() {
        style = arguments?.getInt(KEY_STYLE) ?: 0
    }

    override fun initView() {
        binding.rvList.layoutManager = GridLayoutManager(context, 2)
        binding.rvList.adapter = SceneAdapter()
        binding.smartRefresh.setEnableLoadMore(false)
        binding.smartRefresh.setOnRefreshListener { load() }
    }

    override fun lazyLoad() = load()

    private fun load() {
        WallpaperLists.unityScenes(style) { list ->
            view?.post {
                binding.smartRefresh.finishRefresh()
                items.clear()
                items.addAll(list ?: emptyList())
                binding.rvList.adapter?.notifyDataSetChanged()
                binding.llEmpty.visibility = if (items.isEmpty()) View.VISIBLE else View.GONE
            }
        }
    }

    /** Opens the preview at [position] of this list. */
    private fun openPreview(position: Int) {
        Wp3DDataManager.setList(items)
        ARouter.getInstance().build("/wallpaper/unityPreview")
            .withInt("style", style)
            .withInt("startPosition", position)
            .navigation(activity)
    }

    private inner class SceneAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val image = ImageView(parent.context)
            image.layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                resources.getDimensionPixelSize(R.dimen.base_dp_300))
            image.scaleType = ImageView.ScaleType.CENTER_CROP
            return object : RecyclerView.ViewHolder(image) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val image = holder.itemView as ImageView
            ImageLoader.with(image).load(items[position].preview_img).placeholder(R.drawable.icon_common_placeholder).into(image)
            image.setOnClickListener { openPreview(holder.adapterPosition) }
        }

        override fun getItemCount(): Int = items.size
    }
}
