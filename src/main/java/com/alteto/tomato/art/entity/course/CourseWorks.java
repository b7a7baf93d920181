/*
 * Holds a submitted homework check-in with its picture list, teacher comment, honour image and
 * stage reviews, and makes it Parcelable. Pictures travel as a plain string list. lessonReports is
 * written with writeTypedList and read with LessonReport.CREATOR, so each report's own parcel
 * layout sits inside this one.
 */
package com.alteto.tomato.art.entity.course;

import android.os.Parcel;
import android.os.Parcelable;

import com.alteto.tomato.art.entity.classa.LessonReport;

import java.util.List;

/**
 * 课程作业（打卡）：提交的图片和老师的评价
 */
public class CourseWorks implements Parcelable {
    public List<String> pics;//提交的作业图片
    public String appraise;//老师评语
    public String honourPic;//荣誉图片
    public List<LessonReport> lessonReports;//阶段点评

    public CourseWorks() {
    }

    /**
     * Read order mirrors writeToParcel; null lists come back null rather than empty.
     */
    protected CourseWorks(Parcel in) {
        pics = in.createStringArrayList();
        appraise = in.readString();
        honourPic = in.readString();
        lessonReports = in.createTypedArrayList(LessonReport.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringList(pics);
        dest.writeString(appraise);
        dest.writeString(honourPic);
        dest.writeTypedList(lessonReports);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CourseWorks> CREATOR = new Creator<CourseWorks>() {
        @Override
        public CourseWorks createFromParcel(Parcel source) {
            return new CourseWorks(source);
        }

        @Override
        public CourseWorks[] newArray(int size) {
            return new CourseWorks[size];
        }
    };
}
