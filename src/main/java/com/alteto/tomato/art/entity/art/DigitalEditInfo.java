/*
 * Carries the form for turning a work into a digital collectible: price, title, concept, child and
 * notary choices, and image size, plus the work details shown on the publish page. It extends
 * BaseContent and is also Parcelable so it can pass between screens. The Parcel constructor and
 * writeToParcel mirror each other field by field. Notary is a plain class without Parcel support,
 * so the notary list is flattened into two parallel string lists. The getters expose a subset of
 * the fields.
 */
package com.alteto.tomato.art.entity.art;

import android.os.Parcel;
import android.os.Parcelable;

import com.alteto.tomato.art.entity.content.BaseContent;
import com.alteto.tomato.art.entity.home.Pic;

import java.util.ArrayList;
import java.util.List;

/**
 * 数字藏品的编辑信息（生成藏品订单时提交）
 */
public class DigitalEditInfo extends BaseContent implements Parcelable {
    public String workId;
    public String price;
    public String uploadPic;
    public String title;
    public String createConcept;
    public String cardNo;
    public String childName;
    public String notaryId;
    public String contentType;
    public int width;
    public int height;
    // 作品信息（getCreateMeta 返回，发布页展示）
    public List<Pic> pics;
    public String material;
    public String worksSize;
    public String schoolName;
    public long createTime;
    public String infoArtHis;
    public String teacherName;
    public String childChineseName;
    public String childEnglishName;
    public String age;
    public String joinTime;
    public List<String> tags;
    public List<Notary> notaryList;
    public boolean checkedProtocol;

    /** 可选的公证处 */
    public static class Notary {
        public String notaryId;
        public String notaryName;
    }

    public DigitalEditInfo() {
    }

    /**
     * Reads in writeToParcel's order. Fields that writeToParcel never writes, such as pics,
     * schoolName, teacherName, childEnglishName, age, joinTime and tags, stay at their defaults
     * here, so a copy rebuilt from a parcel lacks them.
     */
    protected DigitalEditInfo(Parcel in) {
        workId = in.readString();
        price = in.readString();
        uploadPic = in.readString();
        title = in.readString();
        createConcept = in.readString();
        cardNo = in.readString();
        childName = in.readString();
        notaryId = in.readString();
        contentType = in.readString();
        width = in.readInt();
        height = in.readInt();
        material = in.readString();
        worksSize = in.readString();
        createTime = in.readLong();
        infoArtHis = in.readString();
        childChineseName = in.readString();
        // checkedProtocol travels as an int, written as 1 for true and 0 for false.
        checkedProtocol = in.readInt() == 1;
        List<String> ids = in.createStringArrayList();
        List<String> names = in.createStringArrayList();
        // A null notaryList is written as two null lists, so both come back null and notaryList
        // stays null; if either list is null, no notaries are rebuilt.
        if (ids != null && names != null) {
            notaryList = new ArrayList<>();
            // Pairs the two lists by index: ids [a, b] and names [x, y] rebuild the notaries (a,
            // x) and (b, y). Both lists are filled by one loop in writeToParcel, so they have the
            // same length.
            for (int i = 0; i < ids.size(); i++) {
                Notary notary = new Notary();
                notary.notaryId = ids.get(i);
                notary.notaryName = names.get(i);
                notaryList.add(notary);
            }
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(workId);
        dest.writeString(price);
        dest.writeString(uploadPic);
        dest.writeString(title);
        dest.writeString(createConcept);
        dest.writeString(cardNo);
        dest.writeString(childName);
        dest.writeString(notaryId);
        dest.writeString(contentType);
        dest.writeInt(width);
        dest.writeInt(height);
        dest.writeString(material);
        dest.writeString(worksSize);
        dest.writeLong(createTime);
        dest.writeString(infoArtHis);
        dest.writeString(childChineseName);
        dest.writeInt(checkedProtocol ? 1 : 0);
        // Starting both lists as null keeps a null notaryList apart from an empty one:
        // writeStringList writes a null marker for null and a count of zero for an empty list.
        List<String> ids = null;
        List<String> names = null;
        if (notaryList != null) {
            ids = new ArrayList<>();
            names = new ArrayList<>();
            for (Notary notary : notaryList) {
                ids.add(notary.notaryId);
                names.add(notary.notaryName);
            }
        }
        dest.writeStringList(ids);
        dest.writeStringList(names);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getUploadPic() { return uploadPic; }

    public String getTitle() { return title; }

    public String getCreateConcept() { return createConcept; }

    public String getCardNo() { return cardNo; }

    public String getChildName() { return childName; }

    public String getNotaryId() { return notaryId; }

    public String getContentType() { return contentType; }

    public int getWidth() { return width; }

    public int getHeight() { return height; }

    public static final Creator<DigitalEditInfo> CREATOR = new Creator<DigitalEditInfo>() {
        @Override
        public DigitalEditInfo createFromParcel(Parcel in) {
            return new DigitalEditInfo(in);
        }

        @Override
        public DigitalEditInfo[] newArray(int size) {
            return new DigitalEditInfo[size];
        }
    };
}
