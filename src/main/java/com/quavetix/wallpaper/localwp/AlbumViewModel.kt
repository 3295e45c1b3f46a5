package com.quavetix.wallpaper.localwp

import android.content.ContentUris
import android.net.Uri
import android.provider.MediaStore
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.blankj.utilcode.util.Utils
import com.wk.wallpaper.bean.WallPaperSourceBean

/**
 * The device's pictures (album type 2) or videos (any other type) from MediaStore, newest first, grouped by
 * folder: the first group is "全部" (everything), then one per folder. Each is a record of the file's path
 * (type 2 picture, 1 video), with its name as title and a video's duration.
 */
class AlbumViewModel : ViewModel() {
    private val albums = MutableLiveData<List<Map.Entry<String, ArrayList<WallPaperSourceBean.RecordsBean>>>>()

    fun getAlbumList(): LiveData<List<Map.Entry<String, ArrayList<WallPaperSourceBean.RecordsBean>>>> = albums

    fun loadAlbums(albumType: Int) {
        val images = albumType == 2
        val uri: Uri = if (images) MediaStore.Images.Media.EXTERNAL_CONTENT_URI else MediaStore.Video.Media.EXTERNAL_CONTENT_URI
        val projection = arrayOf(
            MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.DISPLAY_NAME,
            MediaStore.MediaColumns.BUCKET_DISPLAY_NAME, MediaStore.MediaColumns.DURATION
        )
        val groups = LinkedHashMap<String, ArrayList<WallPaperSourceBean.RecordsBean>>()
        val all = ArrayList<WallPaperSourceBean.RecordsBean>()
        groups["全部"] = all
        Utils.getApp().contentResolver.query(uri, projection, null, null, MediaStore.MediaColumns.DATE_ADDED + " DESC")?.use { c ->
            while (c.moveToNext()) {
                val record = WallPaperSourceBean.RecordsBean().apply {
                    id = c.getLong(0).toString()
                    sourceUrl = c.getString(1)
                    sourceUrlSmall = sourceUrl ?: ContentUris.withAppendedId(uri, c.getLong(0)).toString()
                    title = c.getString(2)
                    type = if (images) 2 else 1
                    duration = if (images) 0 else c.getLong(4)
                    isLocalData = true
                }
                all.add(record)
                groups.getOrPut(c.getString(3) ?: "") { ArrayList() }.add(record)
            }
        }
        albums.value = groups.entries.toList()
    }
}
