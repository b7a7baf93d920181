/*
 * Holds one course audio track with its address, decode flag, playback progress, duration and
 * intro images, and makes it Parcelable. writeToParcel and the Parcel constructor share one field
 * order. needDecode travels as a single byte, and introPics as a string list that round-trips null
 * as null. CREATOR rebuilds instances through that constructor.
 */
package com.alteto.tomato.art.entity.course;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 课程音频：播放地址（needDecode 时需解码）、上次播放到的秒数、介绍图
 */
public class CourseAudio implements Parcelable {
    public String id;
    public String pid;//所属课程包
    public String name;
    public String subName;
    public String pic;
    public String audio;//音频地址
    public boolean needDecode;
    public int playLength;//上次播放到的位置(秒)，-1 为已播完
    public int duration;//时长(秒)
    public List<String> introPics;//介绍图片

    public CourseAudio() {
    }

    /**
     * The order must match writeToParcel exactly: six strings, the decode byte, playLength,
     * duration, then introPics.
     */
    protected CourseAudio(Parcel in) {
        id = in.readString();
        pid = in.readString();
        name = in.readString();
        subName = in.readString();
        pic = in.readString();
        audio = in.readString();
        needDecode = in.readByte() != 0;
        // playLength is a plain int, so the -1 finished marker travels unchanged.
        playLength = in.readInt();
        duration = in.readInt();
        introPics = in.createStringArrayList();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(pid);
        dest.writeString(name);
        dest.writeString(subName);
        dest.writeString(pic);
        dest.writeString(audio);
        dest.writeByte((byte) (needDecode ? 1 : 0));
        dest.writeInt(playLength);
        dest.writeInt(duration);
        dest.writeStringList(introPics);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CourseAudio> CREATOR = new Creator<CourseAudio>() {
        @Override
        public CourseAudio createFromParcel(Parcel source) {
            return new CourseAudio(source);
        }

        @Override
        public CourseAudio[] newArray(int size) {
            return new CourseAudio[size];
        }
    };
}
