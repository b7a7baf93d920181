/*
 * Artwork comment reply that adds a work, a Student, a task flag and a homework status to
 * BaseContent's status fields, and can be passed through a Parcel.
 */
package com.alteto.tomato.art.entity.art;

import android.os.Parcel;
import android.os.Parcelable;

import com.alteto.tomato.art.entity.content.BaseContent;
import com.alteto.tomato.database.entry.Student;

/**
 * 作品评论数据
 */
public class ArtContent extends BaseContent implements Parcelable {
    public ArtWorks works;//作者作品
    public Student student;
    public boolean joinActivity;//任务
    public int homeworkStatus;//	1=该作业有截止期限 2=没有截止期限 3=没有作业

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.works, flags);
        // Student goes through writeSerializable, so it must be Serializable for this to work; the
        // constructor casts it back.
        dest.writeSerializable(this.student);
        dest.writeByte(this.joinActivity ? (byte) 1 : (byte) 0);
        dest.writeInt(this.homeworkStatus);
    }

    public ArtContent() {
    }

    /**
     * Reads in the write order: works, student, flag byte, status int.
     */
    public ArtContent(Parcel in) {
        this.works = in.readParcelable(ArtWorks.class.getClassLoader());
        this.student = (Student) in.readSerializable();
        this.joinActivity = in.readByte() != 0;
        this.homeworkStatus = in.readInt();
    }

    public static final Creator<ArtContent> CREATOR = new Creator<ArtContent>() {
        @Override
        public ArtContent createFromParcel(Parcel source) {
            return new ArtContent(source);
        }

        @Override
        public ArtContent[] newArray(int size) {
            return new ArtContent[size];
        }
    };
}
