package com.quavafen.theme.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.quavafen.theme.R
import com.quavafen.theme.databinding.AdapterSmallWidgetItemBinding
import com.quavafen.theme.model.bean.ThemeBean

/** The theme's widgets: preview, name and an add button, which reads "added" once the widget is checked. */
class SmallWidgetAdapter(private val widgets: MutableList<ThemeBean.WidgetsBean>) :
    RecyclerView.Adapter<SmallWidgetAdapter.ViewHolder>() {

    private var itemClickListener: ((Int, ThemeBean.WidgetsBean) -> Unit)? = null

    fun setOnItemClickListener(listener: (Int, ThemeBean.WidgetsBean) -> Unit) {
        itemClickListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(AdapterSmallWidgetItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = widgets.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val widget = widgets[position]
        holder.binding.tvTitle.text = widget.name
        Glide.with(holder.itemView.context).load(widget.preview_img)
            .placeholder(R.drawable.theme_placeholder).error(R.drawable.theme_placeholder)
            .into(holder.binding.ivImage)
        holder.binding.tvBtn.setText(if (widget.isCheck) R.string.theme_widget_added else R.string.theme_widget_add)
        holder.binding.tvBtn.isEnabled = !widget.isCheck
        holder.binding.tvBtn.setOnClickListener {
            itemClickListener?.invoke(holder.adapterPosition, widget)
        }
    }

    class ViewHolder(val binding: AdapterSmallWidgetItemBinding) : RecyclerView.ViewHolder(binding.root)
}
