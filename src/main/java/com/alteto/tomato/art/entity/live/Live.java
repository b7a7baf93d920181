/*
 * A live lesson: its identity and chat room, schedule times, state and layout flags, play and push
 * addresses, course pictures, an optional lottery, homework and the product being promoted. It is
 * Parcelable so a live can be handed between screens. writeToParcel and the Parcel constructor
 * move every field except content and videos, one at a time and in one fixed order.
 */
package com.alteto.tomato.art.entity.live;

import android.os.Parcel;
import android.os.Parcelable;

import com.alteto.tomato.art.entity.shop.ShopProduct;

import java.util.List;

import com.alteto.tomato.art.entity.course.CourseVideo;

/**
 * 直播课。status: 0 未开始，1 直播中，2 已结束，3 暂停（可进入），4 有回放。
 */
public class Live implements Parcelable {
    public String lid;
    /** IM 聊天室群组 id */
    public String roomId;
    public String name;
    public String pic;
    public String introPic;
    public String schoolName;
    public String mainSpeaker;
    public long planStartTime;
    public long planEndTime;
    public long actStartTime;
    public int status;
    /** 0 手机直播，其他 推流直播 */
    public int formType;
    public boolean isPhoneLive;
    public boolean isPreLive;
    public boolean havePic;
    public boolean haveProduct;
    public int watchNum;
    public boolean allForbid;
    public String pullRtmp;
    public String pullM3u8;
    public String fakePlayUrl;
    /** 主播推流地址（只给本直播间的主播/助手） */
    public String pushUrl;
    public List<String> coursePics;
    public LiveLotteryPack lottery;
    public String pid;
    public String wid;
    public boolean haveHomework;
    public String homework;
    /** 直播间正在推荐的商品 */
    public ShopProduct product;
    /**
     * content and videos are not written to the parcel, so a Live rebuilt from a Parcel has both
     * null.
     */
    public String content;//回放页的直播介绍
    public List<CourseVideo> videos;//回放视频

    public Live() {
        super();
    }

    /**
     * Only lid and roomId have getters; every other field is read as a public field.
     */
    public String getLid() {
        return lid;
    }

    public String getRoomId() {
        return roomId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here is the wire format, and the Parcel constructor reads the same fields in
        // the same order. A field added, removed or moved on one side must change on the other
        // too, or every later read gets shifted data.
        dest.writeString(this.lid);
        dest.writeString(this.roomId);
        dest.writeString(this.name);
        dest.writeString(this.pic);
        dest.writeString(this.introPic);
        dest.writeString(this.schoolName);
        dest.writeString(this.mainSpeaker);
        dest.writeLong(this.planStartTime);
        dest.writeLong(this.planEndTime);
        dest.writeLong(this.actStartTime);
        dest.writeInt(this.status);
        dest.writeInt(this.formType);
        // Booleans travel as single bytes: 1 for true and 0 for false.
        dest.writeByte((byte) (isPhoneLive ? 1 : 0));
        dest.writeByte((byte) (isPreLive ? 1 : 0));
        dest.writeByte((byte) (havePic ? 1 : 0));
        dest.writeByte((byte) (haveProduct ? 1 : 0));
        dest.writeInt(this.watchNum);
        dest.writeByte((byte) (allForbid ? 1 : 0));
        dest.writeString(this.pullRtmp);
        dest.writeString(this.pullM3u8);
        dest.writeString(this.fakePlayUrl);
        dest.writeString(this.pushUrl);
        // A null list or a null lottery is written as a null marker and comes back as null.
        dest.writeStringList(this.coursePics);
        dest.writeParcelable(this.lottery, flags);
        dest.writeString(this.pid);
        dest.writeString(this.wid);
        dest.writeByte((byte) (haveHomework ? 1 : 0));
        dest.writeString(this.homework);
        // The product goes through Java serialization rather than Parcelable. Its transient
        // isSelected flag is not carried and arrives false.
        dest.writeSerializable(this.product);
    }

    public Live(Parcel in) {
        this.lid = in.readString();
        this.roomId = in.readString();
        this.name = in.readString();
        this.pic = in.readString();
        this.introPic = in.readString();
        this.schoolName = in.readString();
        this.mainSpeaker = in.readString();
        this.planStartTime = in.readLong();
        this.planEndTime = in.readLong();
        this.actStartTime = in.readLong();
        this.status = in.readInt();
        this.formType = in.readInt();
        this.isPhoneLive = in.readByte() != 0;
        this.isPreLive = in.readByte() != 0;
        this.havePic = in.readByte() != 0;
        this.haveProduct = in.readByte() != 0;
        this.watchNum = in.readInt();
        this.allForbid = in.readByte() != 0;
        this.pullRtmp = in.readString();
        this.pullM3u8 = in.readString();
        this.fakePlayUrl = in.readString();
        this.pushUrl = in.readString();
        this.coursePics = in.createStringArrayList();
        // The lottery's own class loader is passed so the nested Parcelable class can be resolved
        // when the parcel is read.
        this.lottery = in.readParcelable(LiveLotteryPack.class.getClassLoader());
        this.pid = in.readString();
        this.wid = in.readString();
        this.haveHomework = in.readByte() != 0;
        this.homework = in.readString();
        this.product = (ShopProduct) in.readSerializable();
    }

    public static final Creator<Live> CREATOR = new Creator<Live>() {
        @Override
        public Live createFromParcel(Parcel source) {
            return new Live(source);
        }

        @Override
        public Live[] newArray(int size) {
            return new Live[size];
        }
    };
}
