package unnamed

import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.braravel.room.data.DownloadInfo
import com.braravel.room.data.FavoriteInfo
import com.braravel.room.data.SettingInfo
import com.braravel.room.data.WatchVideoInfo

/** The wallpaper database's reads and writes (com.braravel.room.Db). */
@androidx.room.Dao
interface Dao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertFavorite(info: FavoriteInfo): Long

    @Query("select * from favorite_info where tag = :tag order by id desc")
    fun getFavorites(tag: String): List<FavoriteInfo>

    @Query("select * from favorite_info where sourceId = :sourceId limit 1")
    fun getFavorite(sourceId: Long): FavoriteInfo?

    @Delete
    fun deleteFavorite(info: FavoriteInfo): Int

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertDownload(info: DownloadInfo): Long

    @Query("select * from download_info where tag = :tag order by id desc")
    fun getDownloads(tag: String): List<DownloadInfo>

    @Delete
    fun deleteDownload(info: DownloadInfo): Int

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertWatchVideo(info: WatchVideoInfo): Long

    @Query("select * from watch_video_info where tag = :tag order by id desc")
    fun getWatchVideos(tag: String): List<WatchVideoInfo>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertSetting(info: SettingInfo): Long

    @Query("select * from setting_info where scene = :scene order by id desc limit 1")
    fun getSetting(scene: Int): SettingInfo?
}
