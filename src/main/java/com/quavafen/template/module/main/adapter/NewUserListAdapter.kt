/*
 * Shows wallpaper records as image cards in a RecyclerView, each card bound through
 * DialogNewUserItemBinding. submitList replaces the whole backing list and redraws every row.
 * onBindViewHolder loads the thumbnail with Glide and sets the type icon, title, pay label and
 * selection mark. Tapping an image calls the registered listener with the position and records a
 * stat event.
 */
package com.quavafen.template.module.main.adapter

import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.quavafen.template.R
import com.quavafen.template.StringDecoder
import com.quavafen.template.databinding.DialogNewUserItemBinding
import com.quavafen.wallpaper.bean.WallPaperSourceBean
import com.tools.base.utils.StatHelper
import com.obraren.tool.base.ext.DisplayExt

class NewUserListAdapter : RecyclerView.Adapter<NewUserListAdapter.viewHolder>() {
    val items = ArrayList<WallPaperSourceBean.RecordsBean>()

    /**
     * Clears before adding so the adapter holds exactly the given records; notifyDataSetChanged
     * rebinds all rows, with no per-item diff.
     */
    fun submitList(list: List<WallPaperSourceBean.RecordsBean>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    inner class viewHolder(itemView: DialogNewUserItemBinding) :
        RecyclerView.ViewHolder(
            itemView.root
        ) {
        var binding = itemView
    }


    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): viewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.dialog_new_user_item, parent, false)
        val viewHolder = viewHolder(DialogNewUserItemBinding.bind(view))
        return viewHolder
    }

    private var itemClickListener: OnItemClickListener? = null


    override fun onBindViewHolder(holder: viewHolder, position: Int) {
        val item = items[position]
        val viewBinding: DialogNewUserItemBinding = holder.binding

        val v = holder.itemView
        // Loads the small source URL center-cropped at the root view's current size, shows the
        // same placeholder while loading and on error, and cross-fades the image in.
        Glide.with(v).load(item.sourceUrlSmall)
            .centerCrop()
            .placeholder(R.drawable.icon_common_placeholder)
            .error(R.drawable.icon_common_placeholder)
            .override(viewBinding.root.width, viewBinding.root.height)
            .apply(RequestOptions().encodeQuality(80)).transition(DrawableTransitionOptions.withCrossFade())
            .let {
                // Below Android O the image is loaded at a fixed size
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                    // On these older versions the size becomes 164 by 260 dp converted to pixels,
                    // and the memory cache is skipped.
                    it
                        .override(
                            DisplayExt.dpToPx(164F),
                            DisplayExt.dpToPx(260F)
                        )
                        .skipMemoryCache(true)
                } else {
                    it
                }
            }

            .into(viewBinding.ivItemImg)

        // Only type 10 shows the 4D icon; type 1 and every other value hide it, so a recycled view
        // never keeps a stale icon.
        when (item.type) {
            1 -> {
                viewBinding.ivSmallIcon4d.visibility = View.GONE

            }
            10 -> {
                viewBinding.ivSmallIcon4d.visibility = View.VISIBLE
            }
            else -> {
                viewBinding.ivSmallIcon4d.visibility = View.GONE
            }

        }

        viewBinding.tvTitle.text = item.title ?: ""
        viewBinding.tvTitleImg.isVisible = item.isPayEnable
        // Both branches set the selection mark, so a recycled row always reflects the current
        // item.
        if (item.isSelected) {
            viewBinding.ivSel.visibility = View.VISIBLE
        } else {
            viewBinding.ivSel.visibility = View.GONE
        }
        viewBinding.ivItemImg.setOnClickListener {
            // The listener is optional. The stat event is recorded either way, with the one-based
            // position appended to its second argument.
            itemClickListener?.onItemClick(position)
            StatHelper.trackEvent(
                StringDecoder.decode("2JX9qt84ItHnuTDuk3obnQ=="),
                StringDecoder.decode("/ArwgJ+OMGyKOEVR4HsBIQ==") + (position + 1)
            )
        }
    }

    fun setItemClickListener(listener: OnItemClickListener) {
        itemClickListener = listener
    }

    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }
}
