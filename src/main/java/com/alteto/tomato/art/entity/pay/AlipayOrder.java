/*
 * Holds the order parameters returned for an Alipay call and turns them into a query string
 * through getOrderInfo, where each value is URL-encoded by the private encode helper. It also
 * implements Parcelable so it can travel inside Order. writeToParcel and the Parcel constructor
 * must keep the same field order, or the fields end up shifted into each other.
 */
package com.alteto.tomato.art.entity.pay;

import android.os.Parcel;
import android.os.Parcelable;

import java.net.URLEncoder;

/**
 * 调用alipay返回的订单参数
 */

public class AlipayOrder implements Parcelable{

    public String method;              //alipay.trade.app.pay
    public String sign;                //256 对请求参数的签名串，详见签名
    public String sign_type;           //RSA2
    public String version;             //接口版本 1.0
    public String format;              //JSON
    public String app_id;              //商户的APPID
    public String timestamp;           //yyyy-MM-dd HH:mm:ss
    public String biz_content;         //JSON 业务请求参数的集合，具体参看：商户请求参数（详见）的传入规则产品列表
    public String charset;             //UTF-8
    public String notify_url;          //商户外网可以访问的异步地址

    /**
     * Encodes with UTF-8, and if URLEncoder throws, the value is returned unencoded, so no
     * exception ever leaves this method.
     */
    private String encode(String name){
        try{
            return URLEncoder.encode(name, "UTF-8");
        }catch (Exception e){
        }
        return name;
    }

    /**
     * Joins the ten fields as key=value pairs separated by &, with no separator after notify_url.
     * Keys follow this fixed order, not the declaration order. For example, method "a b" and sign
     * "x=y" start the string as method=a+b&sign=x%3Dy&.
     */
    public String getOrderInfo(){
        StringBuilder builder= new StringBuilder();
        builder.append("method=").append(encode(method)).append("&");
        builder.append("sign=").append(encode(sign)).append("&");
        builder.append("sign_type=").append(encode(sign_type)).append("&");
        builder.append("version=").append(encode(version)).append("&");
        builder.append("app_id=").append(encode(app_id)).append("&");
        builder.append("timestamp=").append(encode(timestamp)).append("&");
        builder.append("biz_content=").append(encode(biz_content)).append("&");
        builder.append("charset=").append(encode(charset)).append("&");
        builder.append("format=").append(encode(format)).append("&");
        builder.append("notify_url=").append(encode(notify_url));
        return builder.toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.method);
        dest.writeString(this.sign);
        dest.writeString(this.sign_type);
        dest.writeString(this.version);
        dest.writeString(this.format);
        dest.writeString(this.app_id);
        dest.writeString(this.timestamp);
        dest.writeString(this.biz_content);
        dest.writeString(this.charset);
        dest.writeString(this.notify_url);
    }

    public AlipayOrder() {
    }

    public AlipayOrder(Parcel in) {
        this.method = in.readString();
        this.sign = in.readString();
        this.sign_type = in.readString();
        this.version = in.readString();
        this.format = in.readString();
        this.app_id = in.readString();
        this.timestamp = in.readString();
        this.biz_content = in.readString();
        this.charset = in.readString();
        this.notify_url = in.readString();
    }

    /**
     * Order's readParcelable finds this CREATOR to rebuild nested instances.
     */
    public static final Parcelable.Creator<AlipayOrder> CREATOR = new Parcelable.Creator<AlipayOrder>() {
        @Override
        public AlipayOrder createFromParcel(Parcel source) {
            return new AlipayOrder(source);
        }

        @Override
        public AlipayOrder[] newArray(int size) {
            return new AlipayOrder[size];
        }
    };
}
