/*
 * Holds one online lesson's video reference, course names, expiry time, homework text and
 * consumption flag, and makes it Parcelable for passing between screens. writeToParcel and the
 * Parcel constructor handle the same ten fields in the same order, with the boolean sent as a
 * single byte. CREATOR rebuilds instances through that constructor.
 */
package com.alteto.tomato.art.entity.classa;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 线上课：一节课的视频与作业
 */
public class OnLineLesson implements Parcelable {
    public String schoolId;
    public String lessonId;
    public String wid;//课程视频
    public String type;//视频类型
    public String lessonName;
    public String courseName;
    public long endTime;//有效期
    public String homework;//作业要求
    public String content;//课程内容
    public boolean isConsumeClass;//已消课（可提交作业、记录进度）

    public OnLineLesson() {
    }

    /**
     * Reads the strings, the long endTime and a trailing byte in writeToParcel's order; changing
     * one side alone makes every later field read the wrong bytes.
     */
    protected OnLineLesson(Parcel in) {
        schoolId = in.readString();
        lessonId = in.readString();
        wid = in.readString();
        type = in.readString();
        lessonName = in.readString();
        courseName = in.readString();
        endTime = in.readLong();
        homework = in.readString();
        content = in.readString();
        isConsumeClass = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(schoolId);
        dest.writeString(lessonId);
        dest.writeString(wid);
        dest.writeString(type);
        dest.writeString(lessonName);
        dest.writeString(courseName);
        dest.writeLong(endTime);
        dest.writeString(homework);
        dest.writeString(content);
        dest.writeByte(isConsumeClass ? (byte) 1 : (byte) 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<OnLineLesson> CREATOR = new Creator<OnLineLesson>() {
        @Override
        public OnLineLesson createFromParcel(Parcel source) {
            return new OnLineLesson(source);
        }

        @Override
        public OnLineLesson[] newArray(int size) {
            return new OnLineLesson[size];
        }
    };
}
