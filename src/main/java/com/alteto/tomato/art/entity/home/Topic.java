/*
 * A column of the discover page with an id, a name and a selection flag, Parcelable so it can be
 * passed between screens.
 */
package com.alteto.tomato.art.entity.home;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 发现页的栏目（品牌动态、热门活动……）
 */
public class Topic implements Parcelable {
    public String cid;
    public String name;
    public boolean selected;

    public Topic() {
    }

    /**
     * Must read cid, name and the selected byte in the same order writeToParcel writes them, or
     * later fields receive the wrong data.
     */
    protected Topic(Parcel in) {
        cid = in.readString();
        name = in.readString();
        selected = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(cid);
        dest.writeString(name);
        dest.writeByte((byte) (selected ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Topic> CREATOR = new Creator<Topic>() {
        @Override
        public Topic createFromParcel(Parcel in) {
            return new Topic(in);
        }

        @Override
        public Topic[] newArray(int size) {
            return new Topic[size];
        }
    };
}
