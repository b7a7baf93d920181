/*
 * Models one graded item of a lesson report with its named sub-comments, and makes both the item
 * and each sub-comment Parcelable. The outer class writes its list with writeTypedList and reads
 * it back with Item.CREATOR, so Item's own write and read order decides how each entry is stored.
 * star is a boxed Integer sent with writeValue, so a missing rating stays null instead of becoming
 * 0.
 */
package com.alteto.tomato.art.entity.classa;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 课堂报告中的一项点评：名称、星级（1-4：基础、发展、胜任、优秀）和各条评价
 */
public class LessonReport implements Parcelable {
    public String name;
    public Integer star;
    public List<Item> reports;

    /**
     * One titled comment under the item; title and content are written and read in that order.
     */
    public static class Item implements Parcelable {
        public String title;
        public String content;

        public Item() {
        }

        protected Item(Parcel in) {
            title = in.readString();
            content = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(title);
            dest.writeString(content);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<Item> CREATOR = new Creator<Item>() {
            @Override
            public Item createFromParcel(Parcel source) {
                return new Item(source);
            }

            @Override
            public Item[] newArray(int size) {
                return new Item[size];
            }
        };
    }

    public LessonReport() {
    }

    /**
     * createTypedArrayList must use Item.CREATOR to match writeTypedList; a null reports list
     * round-trips as null.
     */
    protected LessonReport(Parcel in) {
        name = in.readString();
        star = (Integer) in.readValue(Integer.class.getClassLoader());
        reports = in.createTypedArrayList(Item.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeValue(star);
        dest.writeTypedList(reports);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<LessonReport> CREATOR = new Creator<LessonReport>() {
        @Override
        public LessonReport createFromParcel(Parcel source) {
            return new LessonReport(source);
        }

        @Override
        public LessonReport[] newArray(int size) {
            return new LessonReport[size];
        }
    };
}
