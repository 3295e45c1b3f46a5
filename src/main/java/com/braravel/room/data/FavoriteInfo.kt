package com.braravel.room.data

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A wallpaper the user marked as a favourite. */
@Entity(tableName = "favorite_info")
data class FavoriteInfo(
    @PrimaryKey(autoGenerate = true) var id: Long = 0,
    var tag: String = "",
    var sourceId: Long = 0
)
