package com.quavafen.theme.adapter

import android.graphics.Color
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.quavafen.template.StringDecoder
import com.quavafen.theme.R
import com.quavafen.theme.model.bean.ThemeCategoryBean
import com.obraren.tool.base.ext.applyBackground

class LabelAdapter : RecyclerView.Adapter<LabelAdapter.viewHolder>() {

    var categories = arrayListOf<ThemeCategoryBean>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): viewHolder {
        return viewHolder(LayoutInflater.from(parent.context).inflate(R.layout.adapter_label_item, parent, false))
    }

    override fun getItemCount(): Int {
        return categories.size
    }

    var itemClickListener: ((Int) -> Unit)? = null

    fun setOnItemClickListener(listener: (Int) -> Unit) {
        itemClickListener = listener
    }

    var selectedPosition = 0

    fun replaceCategories(list: List<ThemeCategoryBean>) {
        categories.clear()
        categories.addAll(list)
        selectedPosition = categories.indexOfFirst { it.isCheck() }.coerceAtLeast(0)
        notifyDataSetChanged()
    }

    fun getCategoryList(): List<ThemeCategoryBean> {
        return categories
    }

    override fun onBindViewHolder(holder: viewHolder, position: Int) {
        val item = categories[position]
        holder.nameView.text = item.getName()
        if (item.isCheck()) {
            holder.nameView?.setTextColor(Color.parseColor(StringDecoder.decode("")))
            holder.nameView?.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))

            holder.itemLayout?.applyBackground(
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode("")
            )
        } else {
            holder.nameView?.setTextColor(Color.parseColor(StringDecoder.decode("")))
            holder.nameView?.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))

            holder.itemLayout?.applyBackground(
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode("")
            )
        }
        holder.itemLayout.setOnClickListener {
            if (selectedPosition != position) {
                categories[selectedPosition].setCheck(false)
                selectedPosition = position
                categories[selectedPosition].setCheck(true)
            }
            itemClickListener?.invoke(position)
            notifyDataSetChanged()
        }
    }

    inner class viewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var nameView = itemView.findViewById<TextView>(R.id.tv_text)
        var itemLayout = itemView.findViewById<LinearLayout>(R.id.rl_item)
    }

}
