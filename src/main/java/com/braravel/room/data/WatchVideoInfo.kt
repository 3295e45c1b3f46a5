package com.braravel.room.data

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A video wallpaper the user watched. */
@Entity(tableName = "watch_video_info")
data class WatchVideoInfo(
    @PrimaryKey(autoGenerate = true) var id: Long = 0,
    var tag: String = ""
)
