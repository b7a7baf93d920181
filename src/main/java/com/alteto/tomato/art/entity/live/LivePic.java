/*
 * A courseware picture of a live with an id and an image, Parcelable so it can be passed between
 * screens.
 */
package com.alteto.tomato.art.entity.live;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 直播课件图片
 */
public class LivePic implements Parcelable {
    public String id;
    public String pic;

    public LivePic() {
        super();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.pic);
    }

    /**
     * Reads id and then pic, the order writeToParcel writes them; changing one side without the
     * other would swap the two values.
     */
    public LivePic(Parcel in) {
        this.id = in.readString();
        this.pic = in.readString();
    }

    public static final Creator<LivePic> CREATOR = new Creator<LivePic>() {
        @Override
        public LivePic createFromParcel(Parcel source) {
            return new LivePic(source);
        }

        @Override
        public LivePic[] newArray(int size) {
            return new LivePic[size];
        }
    };
}
