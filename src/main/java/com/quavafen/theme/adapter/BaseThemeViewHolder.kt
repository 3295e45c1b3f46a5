package com.quavafen.theme.adapter

import android.view.View

import androidx.recyclerview.widget.RecyclerView

open class BaseThemeViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
    open fun onBindData(){

    }

    /** The cell left the screen or was recycled: it stops work it had scheduled. */
    open fun release() {
    }
}
