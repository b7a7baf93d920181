/*
 * A product id and a quantity, Parcelable so they can be passed between screens.
 */
package com.alteto.tomato.art.entity.shop;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 网页间传递的商品简要信息
 */
public class SimpleShopProduct implements Parcelable {
    public String productId;
    public int num;

    public SimpleShopProduct() {
    }

    /**
     * Reads productId and then num, the order writeToParcel uses. num takes an int slot, so both
     * sides must agree on type as well as on order.
     */
    protected SimpleShopProduct(Parcel in) {
        productId = in.readString();
        num = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(productId);
        dest.writeInt(num);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SimpleShopProduct> CREATOR = new Creator<SimpleShopProduct>() {
        @Override
        public SimpleShopProduct createFromParcel(Parcel in) {
            return new SimpleShopProduct(in);
        }

        @Override
        public SimpleShopProduct[] newArray(int size) {
            return new SimpleShopProduct[size];
        }
    };
}
