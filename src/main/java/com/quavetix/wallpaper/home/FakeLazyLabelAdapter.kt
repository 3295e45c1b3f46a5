/*
 * Binds category labels as single-choice chips in a horizontal list: the selected one gets black
 * text on a white rounded background, the others faded text and no background. A click moves the
 * isSelect flag from selectedPosition to the clicked item, reports it to onItemClickListener and
 * redraws the whole list.
 */
package com.quavetix.wallpaper.home

import android.content.Context
import android.graphics.Color
import com.noober.background.drawable.DrawableCreator
import com.wk.wallpaper.bean.WallPaperCategoryBean
import com.wk.wallpaper.realpage.home.adapter.LazyLabelAdapter
import unnamed.FloatDensityUtil

class FakeLazyLabelAdapter(
    context: Context,
    list: List<WallPaperCategoryBean>?,
    resLayoutId: Int
) : LazyLabelAdapter(
    context,
    list,
    resLayoutId
) {
    override fun onBindViewHolder(holder: LabelHorizonListViewHolder, i: Int) {
        // Returns without binding when dataList is null.
        val bean = (dataList?.get(i) ?: return)
        holder.nameText?.text = bean.name
        val isSelect = bean.isSelect


        // Both gradient colors are white, so the fill is solid; the 4dp corner radii are converted
        // to pixels.
        val drawableCreator =
            DrawableCreator.Builder()
                .setGradientColor(
                    Color.parseColor("#FFFFFF"),
                    Color.parseColor("#FFFFFF")
                )
                .setGradientAngle(90)
                .setCornersRadius(
                    FloatDensityUtil.dp2px(4F),
                    FloatDensityUtil.dp2px(4.0f),
                    FloatDensityUtil.dp2px(4.0f),
                    FloatDensityUtil.dp2px(4.0f)
                )
                .build()

        if (isSelect) {
            holder.nameText?.setTextColor(Color.parseColor("#000000"))
            holder.itemLayout?.background = drawableCreator
        } else {
            // #66000000 is black with alpha 0x66, about 40% opacity.
            holder.nameText?.setTextColor(
                Color.parseColor("#66000000")
            )
            holder.itemLayout?.background = null
        }
        holder.itemLayout?.setOnClickListener {

            // The old bean is cleared before the new one is flagged. Clicking the already selected
            // item skips this step but still fires the listener.
            if (this.selectedPosition != i) {
                dataList?.get(selectedPosition)?.isSelect = false
                selectedPosition = i
                dataList?.get(selectedPosition)?.isSelect = true
            }
            onItemClickListener?.onItemClick(
                i,
                dataList?.get(i)!!
            )


            // Rebinds every row so both the old and the new item repaint.
            this.notifyDataSetChanged()
        }
    }
}
