/*
 * One day of sign-in data: the date, coin reward, state, running monthly count, remarks and a
 * poster image. It is Parcelable so a day can be handed between screens.
 */
package com.alteto.tomato.art.entity.user;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 一天的签到明细（也是签到分享海报的内容）
 */
public class UserSignDetail implements Parcelable {
    public String date;//yyyy-MM-dd
    public int coin;//当天签到奖励的番茄币
    public int status;//1=已签到 2=未签到（已过） 0=待签到
    public int signAccuDays;//本月累积签到天数
    public String remark;
    public String subRemark;
    public String pic;//分享海报图片

    /**
     * Fields start as null and 0, and a status of 0 means pending under the codes noted above.
     */
    public UserSignDetail() {
    }

    /**
     * Reads strings and ints in the same order writeToParcel writes them; keep both methods
     * aligned when adding a field.
     */
    protected UserSignDetail(Parcel in) {
        date = in.readString();
        coin = in.readInt();
        status = in.readInt();
        signAccuDays = in.readInt();
        remark = in.readString();
        subRemark = in.readString();
        pic = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(date);
        dest.writeInt(coin);
        dest.writeInt(status);
        dest.writeInt(signAccuDays);
        dest.writeString(remark);
        dest.writeString(subRemark);
        dest.writeString(pic);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<UserSignDetail> CREATOR = new Creator<UserSignDetail>() {
        @Override
        public UserSignDetail createFromParcel(Parcel in) {
            return new UserSignDetail(in);
        }

        @Override
        public UserSignDetail[] newArray(int size) {
            return new UserSignDetail[size];
        }
    };
}
