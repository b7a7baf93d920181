/*
 * Holds one push notification's id, type, title, text, url and optional launch banner, and lets it
 * cross Android component boundaries as a Parcelable. writeToParcel and the Parcel constructor
 * move the six fields in one fixed order, and CREATOR hands that constructor to the framework when
 * a parcel is read back.
 */
package com.alteto.tomato.art.entity.push;

import android.os.Parcel;
import android.os.Parcelable;

import com.alteto.tomato.art.entity.home.Banner;

public class PushMessage implements Parcelable {
    public static final Parcelable.Creator<PushMessage> CREATOR = new Parcelable.Creator<PushMessage>() {
        public PushMessage createFromParcel(Parcel in) {
            return new PushMessage(in);
        }

        public PushMessage[] newArray(int size) {
            return new PushMessage[size];
        }
    };
    /**
     * The TYPE_ constants are the strings expected in type; none of the methods here reads type
     * itself.
     */
    public static final String TYPE_WEB = "web";
    public static final String TYPE_SIGN = "sign";
    public static final String TYPE_SIGN_CONTRACT = "contract";
    public static final String TYPE_START_LESSON = "lesson";
    public static final String TYPE_WORKS_APPRAISE = "appraise";
    public static final String TYPE_CV_APPRAISE = "cvAppraise";
    public static final String TYPE_GO_TO_LIVE = "liveStart";
    public String content;
    public String id;
    public Banner launchBanner;
    public String title;
    public String type;
    public String url;

    /**
     * Returns false for every message; no field is consulted.
     */
    public boolean isLaunchApp() {
        return false;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.type);
        dest.writeString(this.title);
        dest.writeString(this.content);
        dest.writeString(this.url);
        // The banner may be null; on the reading side readParcelable gets it back through Banner's
        // class loader.
        dest.writeParcelable(this.launchBanner, flags);
    }

    public PushMessage() {
    }

    public PushMessage(Parcel in) {
        this.id = in.readString();
        this.type = in.readString();
        this.title = in.readString();
        this.content = in.readString();
        this.url = in.readString();
        this.launchBanner = (Banner) in.readParcelable(Banner.class.getClassLoader());
    }
}
