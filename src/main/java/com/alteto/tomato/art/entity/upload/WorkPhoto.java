/*
 * Describes one work photo, with a local path and a remote url side by side, and carries it
 * between Android components as a Parcelable, while @Keep stops the code shrinker from renaming or
 * dropping the class.
 */
package com.alteto.tomato.art.entity.upload;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

@Keep
public class WorkPhoto implements Parcelable {
    public static final Parcelable.Creator<WorkPhoto> CREATOR = new Parcelable.Creator<WorkPhoto>() {
        @Override
        public WorkPhoto createFromParcel(Parcel source) {
            return new WorkPhoto(source);
        }

        @Override
        public WorkPhoto[] newArray(int size) {
            return new WorkPhoto[size];
        }
    };
    public String attachName;
    public String id;
    /**
     * isPlus goes over the parcel as one byte, 1 for true and 0 for false.
     */
    public boolean isPlus;
    public String path;
    public String url;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.attachName);
        dest.writeString(this.path);
        dest.writeString(this.url);
        dest.writeByte(isPlus ? (byte) 1 : (byte) 0);
    }

    public WorkPhoto() {
    }

    public WorkPhoto(Parcel in) {
        this.id = in.readString();
        this.attachName = in.readString();
        this.path = in.readString();
        this.url = in.readString();
        // Must read in the same order as writeToParcel writes; any nonzero byte gives true.
        this.isPlus = in.readByte() != 0;
    }
}
