/*
 * Carries the success flag, message and created Order returned for a request, and can be parceled
 * with the Order nested inside.
 */
package com.alteto.tomato.art.entity.pay;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 调用接口返回的订单
 */
public class OrderContent implements Parcelable{

    public boolean success;
    public String msg;

    public Order precreate;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The boolean is stored as a byte, 1 for true and 0 for false, and the constructor treats
        // any nonzero byte as true.
        dest.writeByte(this.success ? (byte) 1 : (byte) 0);
        dest.writeString(this.msg);
        dest.writeParcelable(this.precreate, flags);
    }

    public OrderContent() {
    }

    public OrderContent(Parcel in) {
        this.success = in.readByte() != 0;
        this.msg = in.readString();
        // Order's class loader lets readParcelable find Order's CREATOR.
        this.precreate = in.readParcelable(Order.class.getClassLoader());
    }

    public static final Parcelable.Creator<OrderContent> CREATOR = new Parcelable.Creator<OrderContent>() {
        @Override
        public OrderContent createFromParcel(Parcel source) {
            return new OrderContent(source);
        }

        @Override
        public OrderContent[] newArray(int size) {
            return new OrderContent[size];
        }
    };
}
