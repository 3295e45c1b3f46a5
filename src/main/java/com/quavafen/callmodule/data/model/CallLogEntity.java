package com.quavafen.callmodule.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

@Entity
public class CallLogEntity implements Parcelable {
    @Id
    private long id;

    private String name;

    private String number;

    private long date;
    private long time;

    private int type;

    private long callId;// 通话记录id

    public CallLogEntity() {
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getCallId() {
        return callId;
    }

    public long getDate() {
        return date;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public long getTime() {
        return time;
    }

    public int getType() {
        return type;
    }

    public void setCallId(long callId) {
        this.callId = callId;
    }

    public long getId() {
        return id;
    }

    public String getNumber() {
        return number;
    }

    public void setDate(long date) {
        this.date = date;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeString(this.name);
        dest.writeString(this.number);
        dest.writeLong(this.date);
        dest.writeLong(this.time);
        dest.writeInt(this.type);
        dest.writeLong(this.callId);
    }

    protected CallLogEntity(Parcel in) {
        this.id = in.readLong();
        this.name = in.readString();
        this.number = in.readString();
        this.date = in.readLong();
        this.time = in.readLong();
        this.type = in.readInt();
        this.callId = in.readLong();
    }

    public static final Creator<CallLogEntity> CREATOR = new Creator<CallLogEntity>() {
        @Override
        public CallLogEntity createFromParcel(Parcel source) {
            return new CallLogEntity(source);
        }

        @Override
        public CallLogEntity[] newArray(int size) {
            return new CallLogEntity[size];
        }
    };
}
