/*
 * Describes a course pack with its price in money, coins or lesson hours, its pay and course type
 * codes, and learning progress, and makes it Parcelable. The fields declared after CREATOR are
 * still part of the parcel: they are written and read after needPay, in the same order on both
 * sides. The helper methods turn the numeric payType and courseType codes into booleans and build
 * the progress label.
 */
package com.alteto.tomato.art.entity.course;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 课包：现金、番茄币或课时购买
 */
public class CoursePack implements Parcelable {
    public String pid;
    public String name;
    public String pic;
    public String money;
    public int tomatoCoin;
    public int leftLesson;//剩余课时
    public int consumeLesson;//购买需消耗的课时
    public boolean needPay;

    /**
     * Leaves every other field at its default: null strings, zero counts and false flags. So
     * payType 0 reads as neither member-free nor paid.
     */
    public CoursePack(String pid, String name) {
        this.pid = pid;
        this.name = name;
    }

    public CoursePack() {
    }

    protected CoursePack(Parcel in) {
        pid = in.readString();
        name = in.readString();
        pic = in.readString();
        money = in.readString();
        tomatoCoin = in.readInt();
        leftLesson = in.readInt();
        consumeLesson = in.readInt();
        needPay = in.readByte() != 0;
        // From here the constructor reads the fields declared below CREATOR; keep this tail in the
        // same order as the tail of writeToParcel.
        subName = in.readString();
        studyCnt = in.readInt();
        payType = in.readInt();
        courseType = in.readInt();
        activated = in.readByte() != 0;
        finishCnt = in.readInt();
        totalCnt = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(pid);
        dest.writeString(name);
        dest.writeString(pic);
        dest.writeString(money);
        dest.writeInt(tomatoCoin);
        dest.writeInt(leftLesson);
        dest.writeInt(consumeLesson);
        dest.writeByte((byte) (needPay ? 1 : 0));
        dest.writeString(subName);
        dest.writeInt(studyCnt);
        dest.writeInt(payType);
        dest.writeInt(courseType);
        dest.writeByte((byte) (activated ? 1 : 0));
        dest.writeInt(finishCnt);
        dest.writeInt(totalCnt);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CoursePack> CREATOR = new Creator<CoursePack>() {
        @Override
        public CoursePack createFromParcel(Parcel in) {
            return new CoursePack(in);
        }

        @Override
        public CoursePack[] newArray(int size) {
            return new CoursePack[size];
        }
    };

    public String subName;
    public int studyCnt;//观看人数
    public int payType;//0 免费 1 付费 2 学员免费
    public int courseType;//2 AI 课
    public boolean activated;//AI 课已兑换
    public int finishCnt;
    public int totalCnt;

    public boolean isMemberFree() {
        return payType == 2;
    }

    public boolean isPayType() {
        return payType == 1;
    }

    public boolean isZenbeZaType() {
        return courseType == 2;
    }

    /**
     * Builds the label from the two counts: finishCnt 3 and totalCnt 10 give 已学3/10节, and 0 and 0
     * give 已学0/0节.
     */
    public String getFinishCntStr() {
        return "已学" + finishCnt + "/" + totalCnt + "节";
    }
}
