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

class AppListAdapter : RecyclerView.Adapter<AppListAdapter.ViewHolder>() {

    val apps: MutableList<AppLogoBean> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.adapter_app_list, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val info = apps[position]
        holder.nameView.text = info.getAppName()
        Glide.with(holder.itemView.context)
            .load(info.getIcon())
            .into(holder.imageView)
    }

    override fun getItemCount(): Int = apps.size

    fun setApps(apps: MutableList<AppLogoBean>) {
        this.apps.clear()
        this.apps.addAll(apps)
        notifyDataSetChanged()
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var nameView = itemView.findViewById<TextView>(R.id.tv_name)
        var imageView = itemView.findViewById<ImageView>(R.id.iv_image)
    }
}
