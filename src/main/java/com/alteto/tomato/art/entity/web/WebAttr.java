/*
 * Describes a page to open in a web view: url, title, a quit flag, a referrer, a code and an
 * optional product list. The convenience constructors fill only url and title, and code stays at
 * -1 unless the three-argument form sets it. writeToParcel, the Parcel constructor and
 * readFromParcel all use the same field order, so changing one means changing all three.
 */
package com.alteto.tomato.art.entity.web;

import android.os.Parcel;
import android.os.Parcelable;

import com.alteto.tomato.art.entity.shop.SimpleShopProduct;

import java.util.List;

/**
 * webview页面数据类
 */
public class WebAttr implements Parcelable {
    public static final Parcelable.Creator<WebAttr> CREATOR = new Parcelable.Creator<WebAttr>() {
        @Override
        public WebAttr createFromParcel(Parcel source) {
            return new WebAttr(source);
        }

        @Override
        public WebAttr[] newArray(int size) {
            return new WebAttr[size];
        }
    };
    public String title;
    public String url;
    public boolean quitSure;
    public String refer;
    /**
     * -1 is the default for every constructor except the three-argument one and the Parcel
     * constructor, which overwrite it.
     */
    public int code = -1;
    public List<SimpleShopProduct> simpleProducts;

    public WebAttr() {
    }

    public WebAttr(String url) {
        this.url = url;
    }

    public WebAttr(String url, String title) {
        this.url = url;
        this.title = title;
    }

    public WebAttr(String url, String title, int code) {
        this.url = url;
        this.title = title;
        this.code = code;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.url);
        dest.writeString(this.title);
        // quitSure travels as a byte, 1 or 0, and is read back as true for any nonzero byte.
        dest.writeByte(this.quitSure ? (byte) 1 : (byte) 0);
        dest.writeString(this.refer);
        dest.writeInt(this.code);
        // A null list is written as a marker, so the reader gets null back rather than an empty
        // list.
        dest.writeTypedList(this.simpleProducts);
    }

    public WebAttr(Parcel in) {
        this.url = in.readString();
        this.title = in.readString();
        this.quitSure = in.readByte() != 0;
        this.refer = in.readString();
        this.code = in.readInt();
        // Needs SimpleShopProduct.CREATOR to rebuild each element of the list.
        this.simpleProducts = in.createTypedArrayList(SimpleShopProduct.CREATOR);
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public boolean isQuitSure() {
        return quitSure;
    }

    public void setQuitSure(boolean quitSure) {
        this.quitSure = quitSure;
    }

    public String getRefer() {
        return refer;
    }

    public void setRefer(String refer) {
        this.refer = refer;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<SimpleShopProduct> getSimpleProducts() {
        return simpleProducts;
    }

    public void setSimpleProducts(List<SimpleShopProduct> simpleProducts) {
        this.simpleProducts = simpleProducts;
    }

    /**
     * Fills an existing instance from a parcel in the same order as the Parcel constructor; every
     * field's earlier value is replaced.
     */
    public void readFromParcel(Parcel source) {
        this.url = source.readString();
        this.title = source.readString();
        this.quitSure = source.readByte() != 0;
        this.refer = source.readString();
        this.code = source.readInt();
        this.simpleProducts = source.createTypedArrayList(SimpleShopProduct.CREATOR);
    }
}
