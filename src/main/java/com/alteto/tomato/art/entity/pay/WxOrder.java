/*
 * Holds the WeChat payment parameters returned with an order, including the prepay id, nonce,
 * signature, timestamp and two web URLs. It also exposes a URL-encoding helper for callers that
 * build request strings from them. As a Parcelable it travels between components. writeToParcel
 * and the Parcel constructor use the same ten-field order, which starts with appid and differs
 * from the declaration order.
 */
package com.alteto.tomato.art.entity.pay;

import android.os.Parcel;
import android.os.Parcelable;

import java.net.URLEncoder;

public class WxOrder implements Parcelable{
    /**
     * 商家向财付通申请的商家id
     */
    public String partnerid;
    /**
     * 商家根据财付通文档填写的数据和签名
     */
    public String packageValue;
    /**
     * 随机串，防重发
     */
    public String noncestr;
    /**
     * 商家根据微信开放平台文档对数据做的签名
     */
    public String sign;
    /**
     * 签名方式
     */
    public String signType;
    /**
     * 获取的prepayid
     */
    public String prepayid;
    /**
     * 设置时间戳
     */
    public String timestamp;

    public String appid;

    /**
     * 此处为指定的refer_urlh5的in网址必填,否则拉不起微信支付。客户端拉起支付之前先将此URL设置到config文件,
     * 如果没有正确指定就不能正确的返回支付结果
     */
    public String referUrl;

    public String mwebUrl;

    /**
     * Encodes as UTF-8 form data, so "a b&c" becomes a+b%26c. If encoding throws, the input comes
     * back unchanged.
     */
    private String encode(String name){
        try{
            return URLEncoder.encode(name, "UTF-8");
        }catch (Exception e){
        }
        return name;
    }

    /**
     * Public entry to the private encoder, which works on any string passed in, not only on this
     * object's fields.
     */
    public String getEncodValue(String name){
        return encode(name);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.appid);
        dest.writeString(this.partnerid);
        dest.writeString(this.prepayid);
        dest.writeString(this.packageValue);
        dest.writeString(this.noncestr);
        dest.writeString(this.sign);
        dest.writeString(this.signType);
        dest.writeString(this.timestamp);
        dest.writeString(this.mwebUrl);
        dest.writeString(this.referUrl);
    }

    public WxOrder() {
    }

    public WxOrder(Parcel in) {
        this.appid = in.readString();
        this.partnerid = in.readString();
        this.prepayid = in.readString();
        this.packageValue = in.readString();
        this.noncestr = in.readString();
        this.sign = in.readString();
        this.signType = in.readString();
        this.timestamp = in.readString();
        this.mwebUrl = in.readString();
        this.referUrl = in.readString();
    }

    public static final Parcelable.Creator<WxOrder> CREATOR = new Parcelable.Creator<WxOrder>() {
        @Override
        public WxOrder createFromParcel(Parcel source) {
            return new WxOrder(source);
        }

        @Override
        public WxOrder[] newArray(int size) {
            return new WxOrder[size];
        }
    };
}
