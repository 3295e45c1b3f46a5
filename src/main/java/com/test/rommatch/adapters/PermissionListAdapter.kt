package com.test.rommatch.adapters

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.test.rommatch.R
import com.test.rommatch.entity.AutoPermission

/** Rows of the repair list: each permission's name and whether it is on or still to repair. */
class PermissionListAdapter(
    private var permissions: ArrayList<AutoPermission>,
    private val hideGranted: Boolean
) : RecyclerView.Adapter<PermissionListAdapter.Holder>() {

    private var shown = visible()

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById(R.id.permission_name)
        val state: TextView = view.findViewById(R.id.permission_state)
    }

    private fun visible() = if (hideGranted) permissions.filter { !it.isGranted } else permissions

    fun update(permissions: ArrayList<AutoPermission>) {
        this.permissions = permissions
        shown = visible()
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_permission_fix, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val permission = shown[position]
        holder.name.text = permission.name
        holder.state.setText(if (permission.isGranted) R.string.call_permission_done else R.string.call_permission_to_repair)
        holder.state.setTextColor(if (permission.isGranted) Color.parseColor("#2E7D32") else Color.parseColor("#E53935"))
    }

    override fun getItemCount(): Int = shown.size
}
