/*
 * Holds four user identification strings, uid, token, suid and sid, and moves them between Android
 * components as a Parcelable.
 */
package com.alteto.tomato.art.entity.web;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * H5通用用户信息数据类
 */
public class WebUserInfo implements Parcelable {
    public static final Parcelable.Creator<WebUserInfo> CREATOR = new Parcelable.Creator<WebUserInfo>() {
        @Override
        public WebUserInfo createFromParcel(Parcel source) {
            return new WebUserInfo(source);
        }

        @Override
        public WebUserInfo[] newArray(int size) {
            return new WebUserInfo[size];
        }
    };
    public String uid;
    public String token;
    public String suid;
    public String sid;

    /**
     * Leaves all four fields null until they are set.
     */
    public WebUserInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor reads the same four strings back in this order; a null field is
        // written and restored as null.
        dest.writeString(this.uid);
        dest.writeString(this.token);
        dest.writeString(this.suid);
        dest.writeString(this.sid);
    }

    public WebUserInfo(Parcel in) {
        this.uid = in.readString();
        this.token = in.readString();
        this.suid = in.readString();
        this.sid = in.readString();
    }
}
