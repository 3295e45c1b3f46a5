package com.wk.wallpaper.realpage.wallpaper4d.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.quavafen.wallpaper.databinding.FragmentLazy4dBinding
import com.telravik.tool.base.fragment.AbstractFragment
import com.wk.wallpaper.bean.WallPaperSourceBean
import com.wk.wallpaper.model.WallpaperLists
import com.wk.wallpaper.realpage.middlepage.data.AdapterData
import com.wk.wallpaper.realpage.wallpaper4d.fragment.adapter.MiddlePaper4DAdapter
import unnamed.PaperItemListener

/**
 * The 4D tab of the interactive page: the 4D wallpapers (type 10) of the content server in a sideways
 * list, the first three in the big item at its head; a tap opens the 4D preview.
 */
class Lazy4DFrg : AbstractFragment<FragmentLazy4dBinding>() {

    companion object {
        const val TYPE_4D = 10
        private const val PAGE_SIZE = 30

        fun newInstance(): Lazy4DFrg = Lazy4DFrg()
    }

    private lateinit var adapter: MiddlePaper4DAdapter

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentLazy4dBinding =
        FragmentLazy4dBinding.inflate(inflater, container, false)

    override fun initView() {
        adapter = MiddlePaper4DAdapter(requireContext(), 4)
        adapter.setCallback(object : PaperItemListener {
            override fun onPaperClick(position: Int, item: WallPaperSourceBean.RecordsBean) {
                ARouter.getInstance().build("/wallpaper/preview4dActivity").withString("id", item.id)
                    .withString("categoryId", item.categoryId).withInt("wallpaperType", TYPE_4D).navigation(activity)
            }
        })
        binding.rvHorizontalList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.rvHorizontalList.adapter = adapter
    }

    override fun lazyLoad() {
        WallpaperLists.pageOfType(TYPE_4D, 1, PAGE_SIZE) { page ->
            val list = ArrayList<AdapterData<*>>()
            page?.records?.forEach { list.add(AdapterData(it, MiddlePaper4DAdapter.TYPE_LIST_ITEM)) }
            view?.post { adapter.resetItems(list, 0) }
        }
    }
}
