/*
 * A topic with its name, banner image and growth nodes. It is Parcelable, but only tid, name and
 * bannerPic go through the parcel.
 */
package com.alteto.tomato.art.entity.home;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 专题：名称、横幅图和其中的成长节点
 */
public class TopicTheme implements Parcelable {
    public String tid;
    public String name;
    public String bannerPic;
    public List<PlayList> playlist;

    public TopicTheme() {
    }

    /**
     * playlist is not read back here, so an instance built from a Parcel has a null playlist.
     */
    protected TopicTheme(Parcel in) {
        tid = in.readString();
        name = in.readString();
        bannerPic = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(tid);
        dest.writeString(name);
        dest.writeString(bannerPic);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<TopicTheme> CREATOR = new Creator<TopicTheme>() {
        @Override
        public TopicTheme createFromParcel(Parcel in) {
            return new TopicTheme(in);
        }

        @Override
        public TopicTheme[] newArray(int size) {
            return new TopicTheme[size];
        }
    };
}
