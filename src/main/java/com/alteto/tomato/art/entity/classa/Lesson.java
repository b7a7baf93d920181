/*
 * Describes one scheduled lesson: its school, times, status strings, and flags for leave, works,
 * reports and teacher rating. It is Parcelable so it can pass between screens. Status maps each
 * lesson state to the server string kept in status. The Parcel constructor reads exactly what
 * writeToParcel writes, in the same order, and CREATOR builds instances through that constructor.
 */
package com.alteto.tomato.art.entity.classa;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 课表中的一节课
 */
public class Lesson implements Parcelable {
    public String id;
    public String schoolId;
    public String schoolName;
    public String schoolAddr;//上课地址
    public String className;//班级名
    public String lessonName;
    public String courseStage;//课程阶段
    public String lessonTypeStr;//课程类型
    public long startTime;
    public long endTime;
    public String status;//课的状态，见 {@link Status#api}
    public String classStatus;//所在页面的状态，列表按页面设置
    public boolean canLeave;//可以请假
    public boolean hasWorks;//有课堂作品
    public boolean hasReport;//有课堂报告（可评价老师）
    public boolean isSatisfy;//已评价老师

    /**
     * 课的状态及服务器上的取值
     */
    public enum Status {
        WAIT_START("wait"),
        LEAVE("leave"),
        FINISHED("finished"),
        LIVE("live");

        /**
         * The server value for this state. Match status against it with equals rather than against
         * the enum name, since the two differ (WAIT_START is wait).
         */
        public final String api;

        Status(String api) {
            this.api = api;
        }
    }

    public Lesson() {
    }

    /**
     * Reads strings first, then the two long timestamps, then four flags as single bytes. The
     * order must match writeToParcel exactly, or later fields read the wrong data.
     */
    protected Lesson(Parcel in) {
        id = in.readString();
        schoolId = in.readString();
        schoolName = in.readString();
        schoolAddr = in.readString();
        className = in.readString();
        lessonName = in.readString();
        courseStage = in.readString();
        lessonTypeStr = in.readString();
        startTime = in.readLong();
        endTime = in.readLong();
        status = in.readString();
        classStatus = in.readString();
        canLeave = in.readByte() != 0;
        hasWorks = in.readByte() != 0;
        hasReport = in.readByte() != 0;
        isSatisfy = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(schoolId);
        dest.writeString(schoolName);
        dest.writeString(schoolAddr);
        dest.writeString(className);
        dest.writeString(lessonName);
        dest.writeString(courseStage);
        dest.writeString(lessonTypeStr);
        dest.writeLong(startTime);
        dest.writeLong(endTime);
        dest.writeString(status);
        dest.writeString(classStatus);
        dest.writeByte(canLeave ? (byte) 1 : (byte) 0);
        dest.writeByte(hasWorks ? (byte) 1 : (byte) 0);
        dest.writeByte(hasReport ? (byte) 1 : (byte) 0);
        dest.writeByte(isSatisfy ? (byte) 1 : (byte) 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Lesson> CREATOR = new Creator<Lesson>() {
        @Override
        public Lesson createFromParcel(Parcel source) {
            return new Lesson(source);
        }

        @Override
        public Lesson[] newArray(int size) {
            return new Lesson[size];
        }
    };
}
