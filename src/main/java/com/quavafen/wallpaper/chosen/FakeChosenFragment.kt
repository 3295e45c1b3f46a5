/*
 * Shows a vertical list of collections from ChosenViewModel. Each row shows a title, a text and a
 * rounded thumbnail of the collection's first wallpaper, and tapping a row opens
 * FakeChosenDetailActivity for that collection. Data flows from the view model's LiveData through
 * the observer in initData into the adapter. The adapter is built in initView, so it must exist
 * before that observer delivers anything.
 */
package com.quavafen.wallpaper.chosen

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.syteza.server.ctseligib.a.R
import com.syteza.server.ctseligib.a.databinding.FragmentFakeChosenBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.bitmap.oo000oO0
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quavafen.wallpaper.bean.CollectionBean
import com.quavafen.wallpaper.realpage.chosen.vm.ChosenViewModel
import com.quavafen.wallpaper.view.CusRefreshLayout
import com.xm.ark.adcore.utils.graphics.PxUtils
import com.obraren.tool.base.fragment.AbstractFragment

@Route(path = "/fake/chosenFragment")
class FakeChosenFragment : AbstractFragment<FragmentFakeChosenBinding>() {

    /**
     * Assigned only in initView, so reading it before initView runs throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var adapter: BaseQuickAdapter<CollectionBean, BaseViewHolder>
    /**
     * Built directly on first access, not through a ViewModelProvider, so it belongs to this
     * fragment instance and is not kept across configuration changes.
     */
    private val viewModel: ChosenViewModel by lazy { ChosenViewModel() }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentFakeChosenBinding {
        return FragmentFakeChosenBinding.inflate(inflater, container, false)
    }

    override fun initData() {
        binding.refreshLayout.o0ooooOO()
        // Binding to viewLifecycleOwner stops delivery once the view is destroyed, so the binding
        // is never used after that. Each emission hands the adapter a new mutable copy of the
        // list.
        viewModel.getCollectionList().observe(viewLifecycleOwner) {
            binding.refreshLayout.oOO00000()
            adapter.o00O000o(it.toMutableList())
        }
    }

    override fun initView() {
        adapter = object :
            BaseQuickAdapter<CollectionBean, BaseViewHolder>(R.layout.fake_item_chosen) {
            override fun convert(holder: BaseViewHolder, bean: CollectionBean) {
                holder.setText(R.id.tv_name, bean.title)
                holder.setText(R.id.tv_message, bean.text)
                // Rows with an empty wallpaperInfoDtos skip the image load, so index 0 is read
                // only when it exists.
                if (bean.wallpaperInfoDtos.isNotEmpty()) {
                    Glide.with(holder.itemView.context)
                        .load(bean.wallpaperInfoDtos[0].sourceUrlSmall)
                        .apply(
                            RequestOptions().ooOoO0(RoundedCorners(PxUtils.dip2px(8f)), oo000oO0())
                        )
                        .into(holder.getView<ImageView>(R.id.iv_1))
                }
            }
        }
        adapter.oOo0000 { _, _, position ->
            val data = adapter.getItem(position)
            // The title is passed in both the second and fifth positions.
            FakeChosenDetailActivity.start(
                4,
                data.title,
                data.categoryId,
                data.backGround,
                data.title,
                data.text
            )
        }
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        initRefreshLayout()
    }

    // Configures the pull-to-refresh layout; a refresh reloads the list from the view model.
    private fun initRefreshLayout() {
        binding.refreshLayout.oOO0oOOO(true)
        binding.refreshLayout.o00ooOOo(true)
        binding.refreshLayout.oO0Ooo0(false)
        binding.refreshLayout.oOOooo00(CusRefreshLayout(requireActivity()))
        binding.refreshLayout.ooOOOo0 {
            viewModel.refreshCollectionList()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

}
