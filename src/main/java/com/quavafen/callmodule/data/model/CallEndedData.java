package com.quavafen.callmodule.data.model;

import android.os.Parcel;
import android.os.Parcelable;

public class CallEndedData implements Parcelable {



    private String phoneNumber;

    private long duration;

    public CallEndedData(String phoneNumber, long duration) {
        this.phoneNumber = phoneNumber;
        this.duration = duration;
    }

    public long getDuration() {
        return duration;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.phoneNumber);
        dest.writeLong(this.duration);
    }

    public CallEndedData() {
    }

    protected CallEndedData(Parcel in) {
        this.phoneNumber = in.readString();
        this.duration = in.readLong();
    }

    public static final Parcelable.Creator<CallEndedData> CREATOR = new Parcelable.Creator<CallEndedData>() {
        @Override
        public CallEndedData createFromParcel(Parcel source) {
            return new CallEndedData(source);
        }

        @Override
        public CallEndedData[] newArray(int size) {
            return new CallEndedData[size];
        }
    };
}
