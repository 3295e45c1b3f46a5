package com.quavafen.callmodule.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

@Entity
public class CustomCallEntity implements Parcelable {

    @Id
    private long id;

    private int acceptWay;

    private int acceptRes;

    private int rejectRes;

    private String acceptPath;

    private String rejectPath;

    private int wayId;

    private int btnId;

    private int centerRes;

    private String centerPath;

    private int type;

    public CustomCallEntity() {
    }

    public int getType() {
        return type;
    }

    public String getAcceptPath() {
        return acceptPath;
    }

    public int getAcceptRes() {
        return acceptRes;
    }

    public void setAcceptPath(String acceptPath) {
        this.acceptPath = acceptPath;
    }

    public void setAcceptWay(int acceptWay) {
        this.acceptWay = acceptWay;
    }

    public void setBtnId(int btnId) {
        this.btnId = btnId;
    }

    public int getBtnId() {
        return btnId;
    }

    public int getWayId() {
        return wayId;
    }

    public void setRejectPath(String rejectPath) {
        this.rejectPath = rejectPath;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setAcceptRes(int acceptRes) {
        this.acceptRes = acceptRes;
    }

    public void setWayId(int wayId) {
        this.wayId = wayId;
    }

    public void setCenterRes(int centerRes) {
        this.centerRes = centerRes;
    }

    public int getCenterRes() {
        return centerRes;
    }

    public long getId() {
        return id;
    }

    public String getRejectPath() {
        return rejectPath;
    }

    public void setCenterPath(String centerPath) {
        this.centerPath = centerPath;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getAcceptWay() {
        return acceptWay;
    }

    public String getCenterPath() {
        return centerPath;
    }

    public int getRejectRes() {
        return rejectRes;
    }

    public void setRejectRes(int rejectRes) {
        this.rejectRes = rejectRes;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeInt(this.acceptWay);
        dest.writeInt(this.acceptRes);
        dest.writeInt(this.rejectRes);
        dest.writeString(this.acceptPath);
        dest.writeString(this.rejectPath);
        dest.writeInt(this.wayId);
        dest.writeInt(this.btnId);
        dest.writeInt(this.centerRes);
        dest.writeString(this.centerPath);
        dest.writeInt(this.type);
    }

    protected CustomCallEntity(Parcel in) {
        this.id = in.readLong();
        this.acceptWay = in.readInt();
        this.acceptRes = in.readInt();
        this.rejectRes = in.readInt();
        this.acceptPath = in.readString();
        this.rejectPath = in.readString();
        this.wayId = in.readInt();
        this.btnId = in.readInt();
        this.centerRes = in.readInt();
        this.centerPath = in.readString();
        this.type = in.readInt();
    }

    public static final Creator<CustomCallEntity> CREATOR = new Creator<CustomCallEntity>() {
        @Override
        public CustomCallEntity createFromParcel(Parcel source) {
            return new CustomCallEntity(source);
        }

        @Override
        public CustomCallEntity[] newArray(int size) {
            return new CustomCallEntity[size];
        }
    };
}
