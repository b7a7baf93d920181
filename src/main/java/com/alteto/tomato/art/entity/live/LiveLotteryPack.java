/*
 * A lottery in a live room: which live and lottery it belongs to, the prize, when it opens,
 * whether the user joined and who won. It is Parcelable so it can travel inside a Live's parcel.
 */
package com.alteto.tomato.art.entity.live;

import android.os.Parcel;
import android.os.Parcelable;

import com.alteto.tomato.art.entity.im.ImUser;

import java.util.List;

/**
 * 直播间抽奖：开奖时间、是否已参加、奖品与中奖用户
 */
public class LiveLotteryPack implements Parcelable {
    public String lid;
    public String lotteryId;
    public String giftName;
    /** 1 实物奖品，其他 番茄币 */
    public String type;
    public long openTime;
    public boolean joined;
    public List<ImUser> giftUsers;

    public LiveLotteryPack() {
        super();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.lid);
        dest.writeString(this.lotteryId);
        dest.writeString(this.giftName);
        dest.writeString(this.type);
        dest.writeLong(this.openTime);
        dest.writeByte((byte) (joined ? 1 : 0));
        // Winners are written as a typed list and read back with ImUser.CREATOR, so each ImUser
        // goes through its own parcel code; a null list comes back null.
        dest.writeTypedList(this.giftUsers);
    }

    /**
     * The field order mirrors writeToParcel exactly and ends with the winners list.
     */
    public LiveLotteryPack(Parcel in) {
        this.lid = in.readString();
        this.lotteryId = in.readString();
        this.giftName = in.readString();
        this.type = in.readString();
        this.openTime = in.readLong();
        this.joined = in.readByte() != 0;
        this.giftUsers = in.createTypedArrayList(ImUser.CREATOR);
    }

    public static final Creator<LiveLotteryPack> CREATOR = new Creator<LiveLotteryPack>() {
        @Override
        public LiveLotteryPack createFromParcel(Parcel source) {
            return new LiveLotteryPack(source);
        }

        @Override
        public LiveLotteryPack[] newArray(int size) {
            return new LiveLotteryPack[size];
        }
    };
}
