package com.alteto.tomato.art.entity.art;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 数字藏品的编辑信息（生成藏品订单时提交）
 */
public class DigitalEditInfo implements Parcelable {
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

    public DigitalEditInfo() {
    }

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
