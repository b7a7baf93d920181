package com.alteto.tomato.art.entity.play;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 视频：播放地址、封面、时长与观看进度（秒）
 */
public class Video implements Parcelable {
    public String wid;
    public String name;
    public String hd;//超清地址
    public String snapshotUrl;//封面
    public int duration;
    public int playLength;//上次播放到的位置
    public int maxPlayLength;//看到的最远位置
    public boolean self;//列表中正在播放的视频
    public String remark;//视频说明
    public String pid;//所属播单
    public int watchCnt;
    public int collectCnt;

    public Video() {
    }

    public Video(String wid) {
        this.wid = wid;
    }

    protected Video(Parcel in) {
        wid = in.readString();
        name = in.readString();
        hd = in.readString();
        snapshotUrl = in.readString();
        duration = in.readInt();
        playLength = in.readInt();
        maxPlayLength = in.readInt();
        self = in.readByte() != 0;
        remark = in.readString();
        pid = in.readString();
        watchCnt = in.readInt();
        collectCnt = in.readInt();
    }

    public boolean isSelf() {
        return self;
    }

    /** 同一个视频（wid 相同）：从列表、页面参数和接口得到的是不同的对象 */
    @Override
    public boolean equals(Object o) {
        return o instanceof Video && wid != null && wid.equals(((Video) o).wid);
    }

    @Override
    public int hashCode() {
        return wid == null ? 0 : wid.hashCode();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(wid);
        dest.writeString(name);
        dest.writeString(hd);
        dest.writeString(snapshotUrl);
        dest.writeInt(duration);
        dest.writeInt(playLength);
        dest.writeInt(maxPlayLength);
        dest.writeByte(self ? (byte) 1 : (byte) 0);
        dest.writeString(remark);
        dest.writeString(pid);
        dest.writeInt(watchCnt);
        dest.writeInt(collectCnt);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Video> CREATOR = new Creator<Video>() {
        @Override
        public Video createFromParcel(Parcel source) {
            return new Video(source);
        }

        @Override
        public Video[] newArray(int size) {
            return new Video[size];
        }
    };
}
