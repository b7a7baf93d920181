/*
 * A tag for growth nodes with an id, a name and a selection flag. It is Parcelable so tags can be
 * passed between screens.
 */
package com.alteto.tomato.art.entity.home;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 成长节点的标签
 */
public class PlayListTag implements Parcelable {
    public String taid;
    public String name;
    public boolean selected;

    public PlayListTag() {
    }

    public PlayListTag(String taid, String name, boolean selected) {
        this.taid = taid;
        this.name = name;
        this.selected = selected;
    }

    /**
     * Reads the fields in the order writeToParcel writes them: taid, name, then selected as one
     * byte, where any non-zero value means true. A new field must take the same position on both
     * sides.
     */
    protected PlayListTag(Parcel in) {
        taid = in.readString();
        name = in.readString();
        selected = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(taid);
        dest.writeString(name);
        dest.writeByte((byte) (selected ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PlayListTag> CREATOR = new Creator<PlayListTag>() {
        @Override
        public PlayListTag createFromParcel(Parcel in) {
            return new PlayListTag(in);
        }

        @Override
        public PlayListTag[] newArray(int size) {
            return new PlayListTag[size];
        }
    };
}
