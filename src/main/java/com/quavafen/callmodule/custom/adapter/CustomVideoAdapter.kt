package com.quavafen.callmodule.custom.adapter

import android.annotation.SuppressLint
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.quavafen.callmodule.data.model.VideoInfo

abstract class CustomVideoAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val videos = ArrayList<VideoInfo>()

    protected fun getVideos() = videos

    fun getVideoCopy(): List<VideoInfo> = ArrayList<VideoInfo>().also { it.addAll(getVideos()) }

    override fun getItemCount() = videos.size

    @SuppressLint("NotifyDataSetChanged")
    fun setVideos(videos: List<VideoInfo>) {
        this.videos.clear()
        this.videos.addAll(videos)
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun addVideos(videos: List<VideoInfo>) {
        this.videos.addAll(videos)
        notifyDataSetChanged()
    }

    private var onItemClickListener: ((position: Int, data: VideoInfo) -> Unit)? = null

    fun setOnItemClickListener(listener: ((position: Int, data: VideoInfo) -> Unit)?) {
        onItemClickListener = listener
    }

    fun getOnItemClickListener() = onItemClickListener

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder.itemView.setOnClickListener {
            onItemClickListener?.invoke(position, videos[position])
        }
        bindItemViewHolder(holder, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return createItemViewHolder(parent, viewType)
    }

    abstract fun createItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder

    abstract fun bindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int)
}
