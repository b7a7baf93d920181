/*
 * Sender or receiver record in message extras (uid, name, phone, avatar address and helper flag)
 * that can travel in a Parcel. Its field names match the keys getUserBasicData writes, so JSON
 * built there maps onto these fields.
 */
package com.alteto.tomato.art.entity.im;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 发送者结构
 */
public class ImUser implements Parcelable{
    public String uid;
    public String name;
    public String phone;
    public String picAddress;
    public boolean isHelper;

    public ImUser() {
        super();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.uid);
        dest.writeString(this.name);
        dest.writeString(this.phone);
        dest.writeString(this.picAddress);
        // The flag is stored as one byte, 1 for true and 0 for false.
        dest.writeByte((byte) (isHelper ? 1 : 0));
    }

    /**
     * Reads in the write order; any nonzero byte reads as true.
     */
    public ImUser(Parcel in) {
        this.uid = in.readString();
        this.name = in.readString();
        this.phone = in.readString();
        this.picAddress = in.readString();
        this.isHelper = in.readByte() != 0;
    }

    public static final Creator<ImUser> CREATOR = new Creator<ImUser>() {
        @Override
        public ImUser createFromParcel(Parcel source) {
            return new ImUser(source);
        }

        @Override
        public ImUser[] newArray(int size) {
            return new ImUser[size];
        }
    };
}
