/*
 * Describes one banner image with its aspect ratio and link, opens that link when tapped, and
 * makes it Parcelable. bannerClick picks between url and source, then hands the chosen link to the
 * system as a view intent. writeToParcel and the Parcel constructor share one field order, with
 * ratio as a float, and CREATOR rebuilds instances through that constructor.
 */
package com.alteto.tomato.art.entity.home;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

/**
 * 轮播图（首页、发现页、商城、作品大图……）：图片、宽高比和点击后打开的链接
 */
public class Banner implements Parcelable {

    public String id;
    public String name;
    public String pic;
    public String url;
    public float ratio;//高宽比，0 时按 16:9 显示
    public String type;//链接类型：url 时 source 是网页地址
    public String title;
    public String source;

    public Banner() {
    }

    public String getId() {
        return id;
    }

    public String getPic() {
        return pic;
    }

    public float getRatio() {
        return ratio;
    }

    /**
     * 点击轮播图：打开它的链接
     */
    public void bannerClick(Activity activity) {
        // Falls back to source only when url is empty and type is url. For example, url null, type
        // url and source set opens source, while url null with any other type leaves link empty
        // and the tap does nothing.
        String link = TextUtils.isEmpty(url) && "url".equals(type) ? source : url;
        if (activity == null || TextUtils.isEmpty(link)) return;
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
    }

    protected Banner(Parcel in) {
        id = in.readString();
        name = in.readString();
        pic = in.readString();
        url = in.readString();
        ratio = in.readFloat();
        type = in.readString();
        title = in.readString();
        source = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(pic);
        dest.writeString(url);
        dest.writeFloat(ratio);
        dest.writeString(type);
        dest.writeString(title);
        dest.writeString(source);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Banner> CREATOR = new Creator<Banner>() {
        @Override
        public Banner createFromParcel(Parcel in) {
            return new Banner(in);
        }

        @Override
        public Banner[] newArray(int size) {
            return new Banner[size];
        }
    };
}
