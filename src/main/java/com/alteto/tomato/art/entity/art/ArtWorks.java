/*
 * Holds one artwork with its images, homework audio and video, likes, authors and an optional
 * minted collectible, and makes it Parcelable so it can pass between Android components.
 * writeToParcel and the Parcel constructor handle the same fields in the same order, and CREATOR
 * calls that constructor, so the two lists must stay in step. Strings, lists and primitives use
 * Parcel's own calls. student, treasure and authors go through Java serialization, while video and
 * teacher use their own Parcelable code.
 */
package com.alteto.tomato.art.entity.art;

import android.os.Parcel;
import android.os.Parcelable;

import com.alteto.tomato.art.entity.play.Video;

import java.util.List;

/**
 * 作品：封面图、作品图片、创作过程图、互动图，以及作业的语音和视频
 */
public class ArtWorks implements Parcelable {
    public String id;
    public String title;
    public String pic;//封面
    public List<String> pictures;//作品图片
    public List<String> createPics;//创作过程
    public List<String> interactPics;//课堂互动
    public String audio;//语音
    public Integer audioDuration;//语音时长（秒）
    public Video video;//视频
    public int likeCnt;
    public boolean isLike;
    public String digitalPic;//列表显示的图
    public boolean isCollective;//集体创作
    public com.alteto.tomato.database.entry.Student student;//作者（孩子）
    public DigitalWorks treasure;//已铸成的数字藏品，未铸为 null
    public java.util.ArrayList<com.alteto.tomato.database.entry.Student> authors;//作者（集体创作时多个）
    public String lessonTitle;//课程名
    public com.alteto.tomato.database.entry.User teacher;//老师
    public long createTime;

    public ArtWorks() {
    }

    /**
     * Builds a work that carries only its id; every other field stays null, zero or false.
     */
    public ArtWorks(String id) {
        this.id = id;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; adding, removing or reordering
     * a field on only one side shifts every later read onto the wrong bytes.
     */
    protected ArtWorks(Parcel in) {
        id = in.readString();
        title = in.readString();
        pic = in.readString();
        pictures = in.createStringArrayList();
        createPics = in.createStringArrayList();
        interactPics = in.createStringArrayList();
        audio = in.readString();
        // readValue pairs with writeValue, so a null audioDuration comes back as null rather than
        // 0.
        audioDuration = (Integer) in.readValue(Integer.class.getClassLoader());
        video = in.readParcelable(Video.class.getClassLoader());
        likeCnt = in.readInt();
        // Booleans travel as one byte, 1 for true and 0 for false; any non-zero byte reads back as
        // true.
        isLike = in.readByte() != 0;
        digitalPic = in.readString();
        isCollective = in.readByte() != 0;
        // These three fields are written with writeSerializable, so Student, DigitalWorks and the
        // ArrayList go through Java serialization, and a null value comes back null.
        student = (com.alteto.tomato.database.entry.Student) in.readSerializable();
        treasure = (DigitalWorks) in.readSerializable();
        authors = (java.util.ArrayList<com.alteto.tomato.database.entry.Student>) in.readSerializable();
        lessonTitle = in.readString();
        teacher = in.readParcelable(com.alteto.tomato.database.entry.User.class.getClassLoader());
        createTime = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(title);
        dest.writeString(pic);
        dest.writeStringList(pictures);
        dest.writeStringList(createPics);
        dest.writeStringList(interactPics);
        dest.writeString(audio);
        dest.writeValue(audioDuration);
        dest.writeParcelable(video, flags);
        dest.writeInt(likeCnt);
        dest.writeByte(isLike ? (byte) 1 : (byte) 0);
        dest.writeString(digitalPic);
        dest.writeByte(isCollective ? (byte) 1 : (byte) 0);
        dest.writeSerializable(student);
        dest.writeSerializable(treasure);
        dest.writeSerializable(authors);
        dest.writeString(lessonTitle);
        dest.writeParcelable(teacher, flags);
        dest.writeLong(createTime);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ArtWorks> CREATOR = new Creator<ArtWorks>() {
        @Override
        public ArtWorks createFromParcel(Parcel source) {
            return new ArtWorks(source);
        }

        @Override
        public ArtWorks[] newArray(int size) {
            return new ArtWorks[size];
        }
    };
}
