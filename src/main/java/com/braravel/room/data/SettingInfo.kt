package com.braravel.room.data

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A wallpaper set by the user: the scene it was set for (1 by default), its source and its wheel state. */
@Entity(tableName = "setting_info")
data class SettingInfo(
    @PrimaryKey(autoGenerate = true) var id: Long = 0,
    var tag: String = "",
    var scene: Int = 1,
    var sourceId: Long = 0,
    var wheelState: Int = 0
)
