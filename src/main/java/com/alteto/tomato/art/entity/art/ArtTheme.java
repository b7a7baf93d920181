/*
 * Works topic model that Android can pass through a Parcel: writeToParcel writes the fields in a
 * fixed order, and the Parcel constructor reads them back in that same order. CREATOR uses that
 * constructor to rebuild instances.
 */
package com.alteto.tomato.art.entity.art;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 作品话题
 */
public class ArtTheme implements Parcelable {
    public String tid;
    public String name;
    public String remark;
    public String kvPic;
    public String coverPic;
    public String xcxQr;//小程序码
    public int worksNum;
    public List<String> worksPics;//分享用的作品图

    public ArtTheme() {
    }

    /**
     * Reads must mirror writeToParcel exactly. A new field must be added at the same place in
     * both, or later fields will be read from the wrong slots.
     */
    protected ArtTheme(Parcel in) {
        tid = in.readString();
        name = in.readString();
        remark = in.readString();
        kvPic = in.readString();
        coverPic = in.readString();
        xcxQr = in.readString();
        worksNum = in.readInt();
        // createStringArrayList pairs with writeStringList, so a null list comes back as null.
        worksPics = in.createStringArrayList();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(tid);
        dest.writeString(name);
        dest.writeString(remark);
        dest.writeString(kvPic);
        dest.writeString(coverPic);
        dest.writeString(xcxQr);
        dest.writeInt(worksNum);
        dest.writeStringList(worksPics);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ArtTheme> CREATOR = new Creator<ArtTheme>() {
        @Override
        public ArtTheme createFromParcel(Parcel in) {
            return new ArtTheme(in);
        }

        @Override
        public ArtTheme[] newArray(int size) {
            return new ArtTheme[size];
        }
    };
}
