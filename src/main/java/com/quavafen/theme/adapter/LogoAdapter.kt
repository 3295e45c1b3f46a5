package com.quavafen.theme.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.quavafen.theme.R
import com.quavafen.theme.model.bean.AppLogoBean

class LogoAdapter : RecyclerView.Adapter<LogoAdapter.ViewHolder>() {

    var logos = arrayListOf<AppLogoBean>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.adapter_logo_item, parent, false))
    }

    override fun getItemCount(): Int {
        return logos.size
    }

    fun replaceLogos(list: MutableList<AppLogoBean>) {
        logos.clear()
        logos.addAll(list)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = logos[position]
        holder.nameView.text = item.getAppName()
        Glide.with(holder.itemView.context)
            .load(item.getIcon())
            .into(holder.image)

        if (item.isAdded()) {
            holder.image.alpha = 0.5f
            holder.addedView.alpha = 0.5f
            holder.nameView.alpha = 0.5f
            holder.selIcon.visibility = View.GONE
            holder.addedView.visibility  = View.VISIBLE
        } else {
            holder.image.alpha = 1f
            holder.nameView.alpha = 1f
            holder.selIcon.visibility = View.VISIBLE
            holder.addedView.visibility  = View.GONE

            if (item.isSelected()) {
                holder.selIcon.setImageResource(R.mipmap.icon_logo_sel)
            } else {
                holder.selIcon.setImageResource(R.mipmap.icon_logo_unsel)
            }
        }

        holder.itemView.setOnClickListener {
            if (!item.isAdded()) {
                val isSel = item.isSelected()
                item.setSelected(!isSel)
                notifyItemChanged(position)
            }
        }
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var selIcon = itemView.findViewById<ImageView>(R.id.iv_sel)
        var image = itemView.findViewById<ImageView>(R.id.iv_image)
        var nameView = itemView.findViewById<TextView>(R.id.tv_name)
        var addedView = itemView.findViewById<TextView>(R.id.tv_added)
    }

}
