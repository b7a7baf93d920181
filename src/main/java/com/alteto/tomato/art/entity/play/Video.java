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
