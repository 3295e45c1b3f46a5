package com.quavafen.wallpaper.home

import android.content.Context
import android.graphics.Color
import com.noober.background.drawable.DrawableCreator
import com.quavafen.template.StringDecoder
import com.quavafen.wallpaper.bean.WallPaperCategoryBean
import com.quavafen.wallpaper.realpage.home.adapter.LazyLabelAdapter
import com.xm.ark.adcore.utils.graphics.PxUtils

/**
 * 假首页的标签适配器
 */
class FakeLazyLabelAdapter(
    context: Context, 
    list: List<WallPaperCategoryBean?>?, 
    layoutId: Int
) : LazyLabelAdapter(context, list, layoutId) {
    
    override fun onBindViewHolder(holder: LazyLabelAdapter.LabelHorizonListViewHolder, i: Int) {
        val categoryBean = getDataList()?.get(i) ?: return
        holder.getTitleView()?.text = categoryBean.name
        
        if (categoryBean.isSelect) {
            holder.getTitleView()?.setTextColor(Color.parseColor(StringDecoder.decode("")))
            holder.getItemLayout()?.background = DrawableCreator.Builder().apply {
                setGradientColor(Color.parseColor(StringDecoder.decode("")), Color.parseColor(StringDecoder.decode("")))
                setGradientAngle(90)
                setCornersRadius(PxUtils.dip2px(4f),
                    PxUtils.dip2px(4f),
                    PxUtils.dip2px(4f),
                    PxUtils.dip2px(4f))
            }.build()
        } else {
            holder.getTitleView()?.setTextColor(Color.parseColor(StringDecoder.decode("")))
            holder.getItemLayout()?.background = null
        }
        
        holder.getItemLayout()?.setOnClickListener {
            if (getSelectPosition() != i) {
                val beandeSelect: WallPaperCategoryBean? = getDataList()?.get(getSelectPosition())
                beandeSelect?.setSelect(false)
                setSelectPosition(i)
                val bean: WallPaperCategoryBean? = getDataList()?.get(getSelectPosition())
                bean?.setSelect(true)
            }
            
            // 通知选中回调
            getOnItemSelectListener()?.onItemSelected(i, getDataList()?.get(i)!!)
            
            // 刷新UI
            notifyDataSetChanged()
        }
    }
}
