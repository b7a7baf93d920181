/*
 * A course type tag made of an id and a name, used by the type filters and Parcelable so it can be
 * handed between screens.
 */
package com.alteto.tomato.art.entity.home;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 课程类型标签（全部课程、搜索页顶部的类型筛选）
 */
public class TypeTag implements Parcelable {
    public String tid;
    public String name;

    public TypeTag() {
    }

    /**
     * Reads tid and then name, mirroring writeToParcel; the two methods must keep the same order.
     */
    protected TypeTag(Parcel in) {
        tid = in.readString();
        name = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(tid);
        dest.writeString(name);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<TypeTag> CREATOR = new Creator<TypeTag>() {
        @Override
        public TypeTag createFromParcel(Parcel source) {
            return new TypeTag(source);
        }

        @Override
        public TypeTag[] newArray(int size) {
            return new TypeTag[size];
        }
    };
}
