/*
 * Shows a refreshable vertical list of collections, each row with a title, text and a rounded,
 * center-cropped thumbnail of its first wallpaper. initView builds the adapter and the refresh
 * header. initData then triggers autoRefresh, whose listener calls vm.loadCollections. The
 * collectionList observer passes the results to updateList, which ends the refresh animation and
 * replaces the adapter data. Tapping a row opens FakeChosenDetailActivity with that collection's
 * fields.
 */
package com.quavetix.wallpaper.chosen

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.syteza.server.ctseligib.a.R
import com.syteza.server.ctseligib.a.databinding.FragmentFakeChosenBinding
import com.telravik.tool.base.fragment.AbstractFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.wk.wallpaper.bean.CollectionBean
import com.wk.wallpaper.realpage.chosen.vm.ChosenViewModel
import com.wk.wallpaper.view.CusRefreshLayout
import unnamed.CenterCropTransform
import unnamed.DensityUtil
import unnamed.ImageLoader
import unnamed.ImageOptions
import unnamed.RefreshLayoutApi
import unnamed.RoundedCornersTransform

@Route(path = "/fake/chosenFragment")
class FakeChosenFragment : AbstractFragment<FragmentFakeChosenBinding>() {
    /**
     * The view model is built with a direct constructor call on first access, so each fragment
     * instance gets its own copy.
     */
    private val vm by lazy { ChosenViewModel() }

    /**
     * mAdapter is assigned in initView, and updateList and onItemClick both depend on it being set
     * first.
     */
    private lateinit var mAdapter: BaseQuickAdapter<CollectionBean, BaseViewHolder>

    private fun initRefresh() {
        binding.refreshLayout.setEnableFooterTranslationContent(true)
        binding.refreshLayout.setEnableNestedScroll(true)
        // Only pull-to-refresh is enabled, and each refresh reloads the whole list with no paging.
        binding.refreshLayout.setEnableLoadMore(false)
        val refreshLayout = CusRefreshLayout(requireActivity())
        binding.refreshLayout.setRefreshHeader(refreshLayout)
        binding.refreshLayout.setOnRefreshListener { onRefresh(it) }
    }

    private fun updateList(list: List<CollectionBean>) {
        // This stops the header animation started by autoRefresh or by a pull.
        binding.refreshLayout.finishRefresh()

        // The adapter gets its own ArrayList copy, so it does not share the list object emitted by
        // the view model.
        val newData = arrayListOf<CollectionBean>()
        newData.addAll(list)
        mAdapter.setList(newData)
    }

    private fun onRefresh(refreshLayout: RefreshLayoutApi) {
        // Completion is signalled later, when collectionList emits and updateList calls
        // finishRefresh.
        vm.loadCollections()
    }

    /**
     * The collection's title is passed both as categoryName and as title, along with type 4.
     */
    private fun onItemClick(position: Int) {
        val item = mAdapter.getItem(position)
        FakeChosenDetailActivity.start(
            4, item.title, item.categoryId,
            item.backGround, item.title, item.text
        )
    }

    override fun initView() {
        mAdapter = object : BaseQuickAdapter<CollectionBean, BaseViewHolder>(R.layout.fake_item_chosen) {
            override fun convert(holder: BaseViewHolder, item: CollectionBean) {
                holder.setText(R.id.tv_name, item.title)
                holder.setText(R.id.tv_message, item.text)
                // Rows whose collection has no wallpapers skip the image load.
                if (item.wallpaperInfoDtos.isNotEmpty()) {
                    ImageLoader.with(holder.itemView.context)
                        .load(item.wallpaperInfoDtos[0].sourceUrlSmall)
                        .apply(ImageOptions().transform(RoundedCornersTransform(DensityUtil.dp2px(8f)), CenterCropTransform()))
                        .into(holder.getView<ImageView>(R.id.iv_1))
                }
            }
        }
        mAdapter.setOnItemClickListener { _, _, position -> onItemClick(position) }
        binding.list.adapter = mAdapter
        binding.list.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)

        initRefresh()
    }

    override fun initData() {
        // This starts the header animation and invokes the refresh listener, which makes the first
        // loadCollections call.
        binding.refreshLayout.autoRefresh()

        // The observer is bound to the view lifecycle, so updates stop once the view is destroyed.
        vm.collectionList.observe(viewLifecycleOwner) {
            updateList(it)
        }
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentFakeChosenBinding {
        // attachToParent is false because the fragment framework adds the view to container
        // itself.
        return FragmentFakeChosenBinding.inflate(inflater, container, false)
    }
}
