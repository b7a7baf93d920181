/*
 * Carries the coin figures from a sign-in, extending BaseContent and made Parcelable so it can be
 * passed between components.
 */
package com.alteto.tomato.art.entity.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.alteto.tomato.art.entity.content.BaseContent;

/**
 * 签到核心数据
 */
public class SignContent extends BaseContent implements Parcelable {
    public static final Parcelable.Creator<SignContent> CREATOR = new Parcelable.Creator<SignContent>() {
        @Override
        public SignContent createFromParcel(Parcel source) {
            return new SignContent(source);
        }

        @Override
        public SignContent[] newArray(int size) {
            return new SignContent[size];
        }
    };
    public int rewardCoin;
    public int tomatoCoin;

    public SignContent() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only these two ints are written, so nothing inherited from BaseContent travels through
        // the parcel.
        dest.writeInt(this.rewardCoin);
        dest.writeInt(this.tomatoCoin);
    }

    public SignContent(Parcel in) {
        // Reads the ints in the order they were written, rewardCoin first and then tomatoCoin.
        this.rewardCoin = in.readInt();
        this.tomatoCoin = in.readInt();
    }
}
