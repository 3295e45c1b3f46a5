package com.quavafen.callmodule.ui.adapter

import android.app.Activity
import android.graphics.Color
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quavafen.callmodule.R
import com.quavafen.callmodule.data.model.ContactInfo
import com.quavafen.template.StringDecoder
import com.chad.library.adapter.base.listener.OnItemClickListener as ItemClickListener

class ContactAdapter(layoutResId: Int, data: MutableList<ContactInfo>?) :
    BaseQuickAdapter<ContactInfo, BaseViewHolder>(layoutResId, data) {
    interface ViewType {
        companion object {
            const val TYPE_SELECT = 0
            const val TYPE_MODIFY = 1
        }
    }

    companion object {


        fun create(
            data: MutableList<ContactInfo>,
            viewType: Int,
            activity: Activity
        ): ContactAdapter {
            val adapter = if (viewType == ViewType.TYPE_MODIFY) {
                ContactAdapter(R.layout.item_contact_modify, data.toMutableList())
            } else {
                ContactAdapter(R.layout.item_contact_select, data.toMutableList())
            }
            adapter.activity = activity
            adapter.layoutMode = viewType
            return adapter
        }
    }

    private lateinit var activity: Activity
    private var layoutMode = ViewType.TYPE_SELECT

    lateinit var itemClickListener: ItemClickListener

    override fun convert(holder: BaseViewHolder, item: ContactInfo) {
        if (layoutMode == ViewType.TYPE_MODIFY) {
            bindModifyItem(holder, item)
        } else {
            bindSelectItem(holder, item)
        }
    }

    private fun bindSelectItem(holder: BaseViewHolder, item: ContactInfo) {
        val nameColor = Color.parseColor(StringDecoder.decode(""))
        val infoColor = Color.parseColor(StringDecoder.decode(""))
        val selectedColor = Color.parseColor(StringDecoder.decode(""))

        val tvName = holder.getView<TextView>(R.id.tv_name)
        val tvPhone = holder.getView<TextView>(R.id.tv_phone_number)
        val tvState = holder.getView<TextView>(R.id.tv_state)
        val ivSelect = holder.getView<ImageView>(R.id.iv_select)

        tvName.text = item.name
        tvPhone.text = item.phoneNum
        tvState.text = when (item.state) {
            1 -> item.theme
            else -> StringDecoder.decode("")
        }
        ivSelect.isSelected = item.isSelected

        tvName.setTextColor(if (item.isSelected) selectedColor else nameColor)
        tvPhone.setTextColor(if (item.isSelected) selectedColor else infoColor)
        tvState.setTextColor(if (item.isSelected) selectedColor else infoColor)

        holder.itemView.setOnClickListener {
            item.isSelected = !item.isSelected
            if (this::itemClickListener.isInitialized) {
                itemClickListener.onItemClick(this, holder.itemView, holder.adapterPosition)
            }
            notifyItemChanged(holder.adapterPosition)
        }
    }

    private fun bindModifyItem(holder: BaseViewHolder, item: ContactInfo) {
        val tvName = holder.getView<TextView>(R.id.tv_name)
        val tvPhone = holder.getView<TextView>(R.id.tv_phone_number)
        val tvState = holder.getView<TextView>(R.id.tv_state)
        val btnModify = holder.getView<TextView>(R.id.btn_modify)

        tvName.text = item.name
        tvPhone.text = item.phoneNum
        tvState.text = when (item.state) {
            1 -> item.theme
            else -> StringDecoder.decode("")
        }
        btnModify.text = StringDecoder.decode(
            when (item.state) {
                1 -> "RxzTG4WUXbf566be07LKAA=="
                else -> "ovAzJ9vKppZw73x2oypaPw=="
            }
        )

        btnModify.setOnClickListener {
            activity.finish()
        }
        holder.itemView.setOnClickListener {
            if (this::itemClickListener.isInitialized) {
                itemClickListener.onItemClick(this, holder.itemView, holder.adapterPosition)
            }
        }
    }

}
