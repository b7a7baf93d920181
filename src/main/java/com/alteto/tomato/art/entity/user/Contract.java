/*
 * A signed or pending contract with its parties, lesson counts, gift, upgrade and dates,
 * Parcelable so it can be handed between screens.
 */
package com.alteto.tomato.art.entity.user;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 番茄币合约（签约信息）
 */
public class Contract implements Parcelable {
    /**
     * A new Contract has status 0 until something sets it, and 0 already equals STATUS_WAIT_SIGN.
     */
    public static final int STATUS_WAIT_SIGN = 0;//待签约
    public static final int STATUS_SIGNED = 1;//已签约

    public String id;
    public String number;//合同编号
    public String relatedNumber;//关联合同编号
    public String type;//合同类型
    public String partyA;//甲方
    public String partyB;//乙方
    public int status;
    public String statusDes;
    /**
     * The three lesson counts are stored separately; nothing here checks that used plus remaining
     * equals the total.
     */
    public int tlLessonNum;//总课时
    public int coLessonNum;//已上课时
    public int toLessonNum;//剩余课时
    public String giftName;//赠品
    public String upgradePkg;//升级套餐
    /**
     * Dates stay plain strings; this class never parses them.
     */
    public String endDate;//到期日期
    public String delayDate;//延期日期
    public String tip;

    public Contract() {
    }

    /**
     * Reads the sixteen fields in exactly the order writeToParcel writes them, with strings and
     * ints interleaved. A field added to one side must go in the same spot on the other, or every
     * later value shifts.
     */
    protected Contract(Parcel in) {
        id = in.readString();
        number = in.readString();
        relatedNumber = in.readString();
        type = in.readString();
        partyA = in.readString();
        partyB = in.readString();
        status = in.readInt();
        statusDes = in.readString();
        tlLessonNum = in.readInt();
        coLessonNum = in.readInt();
        toLessonNum = in.readInt();
        giftName = in.readString();
        upgradePkg = in.readString();
        endDate = in.readString();
        delayDate = in.readString();
        tip = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(number);
        dest.writeString(relatedNumber);
        dest.writeString(type);
        dest.writeString(partyA);
        dest.writeString(partyB);
        dest.writeInt(status);
        dest.writeString(statusDes);
        dest.writeInt(tlLessonNum);
        dest.writeInt(coLessonNum);
        dest.writeInt(toLessonNum);
        dest.writeString(giftName);
        dest.writeString(upgradePkg);
        dest.writeString(endDate);
        dest.writeString(delayDate);
        dest.writeString(tip);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Contract> CREATOR = new Creator<Contract>() {
        @Override
        public Contract createFromParcel(Parcel in) {
            return new Contract(in);
        }

        @Override
        public Contract[] newArray(int size) {
            return new Contract[size];
        }
    };
}
