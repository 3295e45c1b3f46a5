package com.quavafen.callmodule.data.model;

import android.os.Parcel;
import android.os.Parcelable;

public class VideoInfo implements Parcelable {

    /**
     * 当前位置
     */
    private int position;

    /**
     * 标题
     */
    private String title;

    /**
     * 视频路径
     */
    private String videoUrl;

    /**
     * 视频时长
     */
    private long duration;

    /**
     * 是否已下载
     */
    private boolean isCached;

    /**
     * 当前文件缓存大小
     */
    private long fileSize;

    /**
     * 是否选中当前视频
     */
    private boolean isSelected;


    public VideoInfo() {

    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public long getFileSize() {
        return fileSize;
    }

    public int getPosition() {
        return position;
    }

    public void setCached(boolean cached) {
        isCached = cached;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public long getDuration() {
        return duration;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public boolean isCached() {
        return isCached;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.position);
        dest.writeString(this.title);
        dest.writeString(this.videoUrl);
        dest.writeLong(this.duration);
        dest.writeLong(this.fileSize);
        dest.writeByte((byte) (this.isCached ? 1 : 0));
        dest.writeByte((byte) (this.isSelected ? 1 : 0));
    }

    protected VideoInfo(Parcel in) {
        this.position = in.readInt();
        this.title = in.readString();
        this.videoUrl = in.readString();
        this.duration = in.readLong();
        this.fileSize = in.readLong();
        this.isCached = in.readByte() == 1;
        this.isSelected = in.readByte() == 1;
    }

    public static final Parcelable.Creator<VideoInfo> CREATOR = new Parcelable.Creator<VideoInfo>() {
        @Override
        public VideoInfo createFromParcel(Parcel source) {return new VideoInfo(source);}

        @Override
        public VideoInfo[] newArray(int size) {return new VideoInfo[size];}
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
