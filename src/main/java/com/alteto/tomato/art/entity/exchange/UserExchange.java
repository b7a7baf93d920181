/*
 * Holds one redeemed code with its title and redemption time, and makes it Parcelable.
 * writeToParcel and the Parcel constructor handle the same three fields in the same order, two
 * strings and then the long fetchTime. CREATOR builds instances through that constructor.
 */
package com.alteto.tomato.art.entity.exchange;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 我的一条兑换记录（一个兑换码）
 */
public class UserExchange implements Parcelable {
    public String redeemCode;
    public String title;
    public long fetchTime;//兑换时间

    public UserExchange() {
    }

    /**
     * Changing the order here without changing writeToParcel would swap redeemCode and title.
     */
    protected UserExchange(Parcel in) {
        redeemCode = in.readString();
        title = in.readString();
        fetchTime = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(redeemCode);
        dest.writeString(title);
        dest.writeLong(fetchTime);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<UserExchange> CREATOR = new Creator<UserExchange>() {
        @Override
        public UserExchange createFromParcel(Parcel in) {
            return new UserExchange(in);
        }

        @Override
        public UserExchange[] newArray(int size) {
            return new UserExchange[size];
        }
    };
}
