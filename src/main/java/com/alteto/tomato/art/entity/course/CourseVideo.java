/*
 * Describes one video lesson inside a course pack: its play address, cover images, playback
 * progress, pay and lock flags, learning status and homework text. It is Parcelable. writeToParcel
 * and the Parcel constructor share one order covering most fields, and CREATOR rebuilds instances
 * through that constructor. tip1, tip2, isSelf and lastLoadTime are not part of that order, so a
 * copy rebuilt from a parcel has them as null, null, false and 0.
 */
package com.alteto.tomato.art.entity.course;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 课程视频：课程包里的一节视频课（试看、付费、学习状态、作业）
 */
public class CourseVideo implements Parcelable {
    public String wid;
    public String pid;//所属课程包
    public String name;
    public String packName;
    public String hd;//播放地址
    public boolean needDecode;
    public String snapshotUrl;//封面
    public String coverPic;
    public String typeName;
    public String typePic;
    public int playLength;//上次播放到的位置(秒)，-1 为已播完
    public int duration;//时长(秒)
    public long lastUpdate;
    public boolean needPay;
    public boolean isAudition;//试看
    public boolean locked;//未解锁
    public boolean isPlaying;
    public int learnStatus;//1 已看完
    public boolean haveHomework;
    public String homework;//作业要求
    public String content;//视频简介
    public String tip1;//标签
    public String tip2;
    public boolean isSelf;//正在播放的就是这一节
    public long lastLoadTime;//取到播放地址的时间，地址过期后重取

    public CourseVideo() {
    }

    /**
     * Reads in writeToParcel's order: five strings, the decode byte, four strings, two ints,
     * lastUpdate, four flag bytes, learnStatus, the homework byte and two strings.
     */
    protected CourseVideo(Parcel in) {
        wid = in.readString();
        pid = in.readString();
        name = in.readString();
        packName = in.readString();
        hd = in.readString();
        // needDecode comes back true for any non-zero byte; writeToParcel only writes 1 or 0.
        needDecode = in.readByte() != 0;
        snapshotUrl = in.readString();
        coverPic = in.readString();
        typeName = in.readString();
        typePic = in.readString();
        playLength = in.readInt();
        duration = in.readInt();
        lastUpdate = in.readLong();
        needPay = in.readByte() != 0;
        isAudition = in.readByte() != 0;
        locked = in.readByte() != 0;
        isPlaying = in.readByte() != 0;
        // learnStatus travels as a plain int, so codes other than 1 also survive the round trip
        // unchanged.
        learnStatus = in.readInt();
        haveHomework = in.readByte() != 0;
        homework = in.readString();
        content = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(wid);
        dest.writeString(pid);
        dest.writeString(name);
        dest.writeString(packName);
        dest.writeString(hd);
        dest.writeByte((byte) (needDecode ? 1 : 0));
        dest.writeString(snapshotUrl);
        dest.writeString(coverPic);
        dest.writeString(typeName);
        dest.writeString(typePic);
        dest.writeInt(playLength);
        dest.writeInt(duration);
        dest.writeLong(lastUpdate);
        dest.writeByte((byte) (needPay ? 1 : 0));
        dest.writeByte((byte) (isAudition ? 1 : 0));
        dest.writeByte((byte) (locked ? 1 : 0));
        dest.writeByte((byte) (isPlaying ? 1 : 0));
        dest.writeInt(learnStatus);
        dest.writeByte((byte) (haveHomework ? 1 : 0));
        dest.writeString(homework);
        dest.writeString(content);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CourseVideo> CREATOR = new Creator<CourseVideo>() {
        @Override
        public CourseVideo createFromParcel(Parcel source) {
            return new CourseVideo(source);
        }

        @Override
        public CourseVideo[] newArray(int size) {
            return new CourseVideo[size];
        }
    };
}
