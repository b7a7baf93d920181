/*
 * Wraps the ids and per-channel payment payloads of one created order. getAliPayOrderInfo returns
 * the Alipay query string, or an empty string when no Alipay payload is present.
 */
package com.alteto.tomato.art.entity.pay;

import android.os.Parcel;
import android.os.Parcelable;

public class Order implements Parcelable{

    public String tradeId;

    public String orderId;

    public AlipayOrder alipay;

    public WxOrder wechat;

    public String getAliPayOrderInfo(){
        return alipay == null ? "" : alipay.getOrderInfo();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only alipay, orderId and tradeId are written, in this order, and the Parcel constructor
        // reads the same three back in the same order.
        dest.writeParcelable(this.alipay, flags);
        dest.writeString(this.orderId);
        dest.writeString(this.tradeId);
    }

    public Order() {
    }

    public Order(Parcel in) {
        this.alipay = in.readParcelable(AlipayOrder.class.getClassLoader());
        this.orderId = in.readString();
        this.tradeId = in.readString();
    }

    public static final Parcelable.Creator<Order> CREATOR = new Parcelable.Creator<Order>() {
        @Override
        public Order createFromParcel(Parcel source) {
            return new Order(source);
        }

        @Override
        public Order[] newArray(int size) {
            return new Order[size];
        }
    };
}
