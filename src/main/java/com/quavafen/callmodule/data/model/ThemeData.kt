package com.quavafen.callmodule.data.model

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import com.alibaba.fastjson.annotation.JSONField
import com.google.gson.Gson
import com.quavafen.template.StringDecoder
import com.xm.ark.adcore.core.AdWorker
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import java.util.Arrays
import unnamed.FormatUtils

/**
 * 模版详情
 * */

@Entity
class ThemeData(
    /**
     * 数据库ID
     * */
    @Id var entityId: Long = 0,

    var id: String = "",
    var coverUrl: String = "",

    @JSONField(name = "sourceUrlSmall")
    var detailCoverUrl: String = "",
    var shareUrl: String = "",
    var title: String = "",
    var showTitle: String = "",
    var ringUrl: String = "",
    @JSONField(name = "sourceUrl")
    var videoUrl: String = "",
    var likeCount: Int = 0,
    var showLikeCount: Int = 0,
    var type: Int = 0,
    var categoryId: Int = 0,
    var status: Int = 0,
    var addType: Int = 0,
    var imageUrl: String = "",
    var author: String = "",
    var templateType: Int = 0,
    var isNew: Boolean = false,
    @Transient
    var picUrlList: Array<String> = Array(9) { "" },
    var adLabel: Int = 0,

    /**
     *
     * 视频文件路径
     */

    var path: String = "",

    /**
     * 是否点赞
     */
    var isLike: Boolean = false,
    var isDown: Boolean = false,

    /**
     * 是否用作当前主题显示
     */
    var isCurrentTheme: Boolean = false,

    /**
     * 是否是个人主题
     */
    var isTheme: Boolean = false,

    /**
     * 是否是本地数据
     */
    var isLocal: Boolean = false,

    /**
     * 主题封面颜色色值
     */
    var coverColor: Int = 0,

    var videoDownloadID: Long = 0,
    var isVideoDownloadSuccess: Boolean = false,
    var isImageDownloadSuccess: Boolean = false,
    var isShowSetShowBtn: Boolean = false,
    /**
     * 每个主题对于一个有关联的广告
     */
    @Transient
    var adWorker: AdWorker? = null,

    var phoneNumber: String = "",
    var ringtone: String = "",//铃声链接
    var isSelect: Boolean = false,//是否选中
    var classifyId: String = "",//列表分类ID
    var currentPage: Long = 1,
    var isRecordAudio: Boolean = false,
    var adId: String = "",
    var tag: String = "",//标签
    var isCurrentWechatTheme: Boolean = false,//是否用作当前微信主题显示
    val time: Int = 0, // 持续时长
    val songName: String = "",//歌曲名称
    var isPlayingRingtone: Boolean = false, // 铃声当前是否是在播放状态
    var ringtoneHot: Int = 0,
    var number: Int = 0,
    var video: Boolean = true,
    @Transient var sourceUri: Uri? = null,
) : Parcelable {


    fun releaseAdWorker() {
        adWorker?.oOOo0O0() ?: return
        adWorker = null
    }

    /**
     * 主题是否是动态类型
     */
    fun isVideo(): Boolean {
        return video
    }

    fun isTypeSix(): Boolean {
        return type == 6
    }

    fun isTypeThree(): Boolean {
        return type == 3
    }

    /**
     * 是否显示喜欢数量
     */
    fun isSingleLike(): Boolean {
        return 1 == showLikeCount
    }

    /**
     * 是否显示
     */
    fun isAdLabelOne(): Boolean {
        return adLabel == 1
    }


    /**
     * 点赞数达到10000时按10000缩放后格式化
     */
    fun getFormatLikeCount(): String {
        return if (likeCount >= 10000) {
            FormatUtils.Companion.getDecimalFormat().format(likeCount * 1.0 / 10000) + StringDecoder.decode("")
        } else "$likeCount"
    }

    /**
     * 深copy
     *
     */
    fun deepCopy(): ThemeData {
        val themeString: String = Gson().toJson(this, ThemeData::class.java)
        return Gson().fromJson(themeString, ThemeData::class.java)
    }

    override fun equals(other: Any?): Boolean {
        return if (other == null) {
            false
        } else id == (other as ThemeData).id

    }

    override fun hashCode(): Int {
        return id.hashCode()
    }

    override fun toString(): String {
        return StringDecoder.decode("") + entityId +
                StringDecoder.decode("") + id +
                StringDecoder.decode("") + coverUrl +
                StringDecoder.decode("") + detailCoverUrl +
                StringDecoder.decode("") + shareUrl +
                StringDecoder.decode("") + title +
                StringDecoder.decode("") + showTitle +
                StringDecoder.decode("") + ringUrl +
                StringDecoder.decode("") + videoUrl +
                StringDecoder.decode("") + likeCount +
                StringDecoder.decode("") + showLikeCount +
                StringDecoder.decode("") + type +
                StringDecoder.decode("") + categoryId +
                StringDecoder.decode("") + status +
                StringDecoder.decode("") + addType +
                StringDecoder.decode("") + imageUrl +
                StringDecoder.decode("") + author +
                StringDecoder.decode("") + templateType +
                StringDecoder.decode("") + isNew +
                StringDecoder.decode("") + Arrays.toString(picUrlList) +
                StringDecoder.decode("") + adLabel +
                StringDecoder.decode("") + path +
                StringDecoder.decode("") + isLike +
                StringDecoder.decode("") + isDown +
                StringDecoder.decode("") + isCurrentTheme +
                StringDecoder.decode("") + isTheme +
                StringDecoder.decode("") + isLocal +
                StringDecoder.decode("") + coverColor +
                StringDecoder.decode("") + videoDownloadID +
                StringDecoder.decode("") + isVideoDownloadSuccess +
                StringDecoder.decode("") + isImageDownloadSuccess +
                StringDecoder.decode("") + isShowSetShowBtn +
                StringDecoder.decode("") + adWorker +
                StringDecoder.decode("") + phoneNumber +
                StringDecoder.decode("") + ringtone +
                StringDecoder.decode("") + isSelect +
                StringDecoder.decode("") + classifyId +
                StringDecoder.decode("") + currentPage +
                StringDecoder.decode("") + isRecordAudio +
                StringDecoder.decode("") + adId +
                StringDecoder.decode("") + tag +
                StringDecoder.decode("") + isCurrentWechatTheme +
                ')'
    }

    internal class ThemeDataCreator : Parcelable.Creator<ThemeData> {
        override fun createFromParcel(parcel: Parcel): ThemeData {
            return ThemeData(
                entityId = parcel.readLong(),
                id = parcel.readString()!!,
                coverUrl = parcel.readString()!!,
                detailCoverUrl = parcel.readString()!!,
                shareUrl = parcel.readString()!!,
                title = parcel.readString()!!,
                showTitle = parcel.readString()!!,
                ringUrl = parcel.readString()!!,
                videoUrl = parcel.readString()!!,
                likeCount = parcel.readInt(),
                showLikeCount = parcel.readInt(),
                type = parcel.readInt(),
                categoryId = parcel.readInt(),
                status = parcel.readInt(),
                addType = parcel.readInt(),
                imageUrl = parcel.readString()!!,
                author = parcel.readString()!!,
                templateType = parcel.readInt(),
                isNew = parcel.readInt() != 0,
                picUrlList = parcel.createStringArray()!!,
                adLabel = parcel.readInt(),
                path = parcel.readString()!!,
                isLike = parcel.readInt() != 0,
                isDown = parcel.readInt() != 0,
                isCurrentTheme = parcel.readInt() != 0,
                isTheme = parcel.readInt() != 0,
                isLocal = parcel.readInt() != 0,
                coverColor = parcel.readInt(),
                videoDownloadID = parcel.readLong(),
                isVideoDownloadSuccess = parcel.readInt() != 0,
                isImageDownloadSuccess = parcel.readInt() != 0,
                isShowSetShowBtn = parcel.readInt() != 0,
                adWorker = parcel.readValue(ThemeData::class.java.classLoader) as AdWorker?,
                phoneNumber = parcel.readString()!!,
                ringtone = parcel.readString()!!,
                isSelect = parcel.readInt() != 0,
                classifyId = parcel.readString()!!,
                currentPage = parcel.readLong(),
                isRecordAudio = parcel.readInt() != 0,
                adId = parcel.readString()!!,
                tag = parcel.readString()!!,
                isCurrentWechatTheme = parcel.readInt() != 0,
                time = parcel.readInt(),
                songName = parcel.readString()!!,
                isPlayingRingtone = parcel.readInt() != 0,
                ringtoneHot = parcel.readInt(),
                number = parcel.readInt(),
                video = parcel.readInt() != 0,
                sourceUri = parcel.readParcelable(ThemeData::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<ThemeData?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(entityId)
        dest.writeString(id)
        dest.writeString(coverUrl)
        dest.writeString(detailCoverUrl)
        dest.writeString(shareUrl)
        dest.writeString(title)
        dest.writeString(showTitle)
        dest.writeString(ringUrl)
        dest.writeString(videoUrl)
        dest.writeInt(likeCount)
        dest.writeInt(showLikeCount)
        dest.writeInt(type)
        dest.writeInt(categoryId)
        dest.writeInt(status)
        dest.writeInt(addType)
        dest.writeString(imageUrl)
        dest.writeString(author)
        dest.writeInt(templateType)
        dest.writeInt((if (isNew) 1 else 0))
        dest.writeStringArray(picUrlList)
        dest.writeInt(adLabel)
        dest.writeString(path)
        dest.writeInt((if (isLike) 1 else 0))
        dest.writeInt((if (isDown) 1 else 0))
        dest.writeInt((if (isCurrentTheme) 1 else 0))
        dest.writeInt((if (isTheme) 1 else 0))
        dest.writeInt((if (isLocal) 1 else 0))
        dest.writeInt(coverColor)
        dest.writeLong(videoDownloadID)
        dest.writeInt((if (isVideoDownloadSuccess) 1 else 0))
        dest.writeInt((if (isImageDownloadSuccess) 1 else 0))
        dest.writeInt((if (isShowSetShowBtn) 1 else 0))
        dest.writeValue(adWorker)
        dest.writeString(phoneNumber)
        dest.writeString(ringtone)
        dest.writeInt((if (isSelect) 1 else 0))
        dest.writeString(classifyId)
        dest.writeLong(currentPage)
        dest.writeInt((if (isRecordAudio) 1 else 0))
        dest.writeString(adId)
        dest.writeString(tag)
        dest.writeInt((if (isCurrentWechatTheme) 1 else 0))
        dest.writeInt(time)
        dest.writeString(songName)
        dest.writeInt((if (isPlayingRingtone) 1 else 0))
        dest.writeInt(ringtoneHot)
        dest.writeInt(number)
        dest.writeInt((if (isVideo()) 1 else 0))
        dest.writeParcelable(sourceUri, flags)
    }

    companion object {
        /**
         * android parcel 实现序列化
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ThemeData> = ThemeDataCreator()
    }
}
