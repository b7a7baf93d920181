package com.alteto.tomato.art.entity.pay;

import android.os.Parcel;
import android.os.Parcelable;

import com.alteto.tomato.art.entity.art.DigitalEditInfo;
import com.alteto.tomato.art.entity.user.UserCert;

import java.util.HashMap;

public class ProductDeal implements Parcelable {
    /**
     * Accepted dealType strings. dealType is a plain String, so nothing checks that it holds one
     * of these.
     */
    public static final String DEAL_TYPE_COIN = "recharge_coin";
    public static final String DEAL_TYPE_COURSE = "course";
    public static final String DEAL_TYPE_DIGITAL = "digital";
    public static final String DEAL_TYPE_CERT = "cert";
    public static final String DEAL_TYPE_SHOP_ORDER = "shop_order";


    /*产品id */
    public String id;
    public String name;

    /*支付类型：课程(course) recharge_coin(购买番茄币)*/
    public String dealType;
    /*ali,wxpay*/
    public String payType;

    public String money;
    /*购买番茄币购买到的番茄币个数 */
    public int tomatoCoin;

    /*剩余次数 */
    public int leftLesson;

    /*消耗的番茄币*/
    public int consumeLesson;

    public UserCert userCert;

    //版权证书
    public DigitalEditInfo digitalEditInfo;

    /**
     * Fills a map from id and the DigitalEditInfo getters, stores params under type, and turns
     * width and height into decimal strings, so a width of 800 becomes "800". digitalEditInfo must
     * be non-null, since every getter is called on it directly.
     */
    public HashMap<String, String> getDigitalParams(String params) {
        HashMap<String, String> p = new HashMap<>();
        p.put("workId", id);
        p.put("pic", digitalEditInfo.getUploadPic());
        p.put("title", digitalEditInfo.getTitle());
        p.put("createConcept", digitalEditInfo.getCreateConcept());
        p.put("cardNo", digitalEditInfo.getCardNo());
        p.put("childName", digitalEditInfo.getChildName());
        p.put("notaryId", digitalEditInfo.getNotaryId());
        p.put("type", params);
        p.put("contentType", digitalEditInfo.getContentType());
        p.put("width", String.valueOf(digitalEditInfo.getWidth()));
        p.put("height", String.valueOf(digitalEditInfo.getHeight()));
        return p;
    }

    /**
     * Builds the study certificate request from id and userCert. The two counts become decimal
     * strings and each boolean flag becomes "1" or "0", so an urgent order sends urgent=1.
     * userCert must be non-null.
     */
    public HashMap<String, String> getStudyCertParams(String params) {
        HashMap<String, String> p = new HashMap<>();
        p.put("id", id);
        p.put("chineseNum", String.valueOf(userCert.getChineseCertNum()));
        p.put("englishNum", String.valueOf(userCert.getEnglishCertNum()));
        p.put("chineseDelicate", userCert.isChDelicate() ? "1" : "0");
        p.put("englishDelicate", userCert.isEnDelicate() ? "1" : "0");
        p.put("urgent", userCert.isUrgent() ? "1" : "0");
        p.put("shippingAddressId", userCert.getAddressId());
        p.put("type", params);
        return p;
    }
    /**
     * Has the same shape as getStudyCertParams but with a single num and delicate pair. num is
     * taken from getChineseCertNum and delicate from isMatchDelicate.
     */
    public HashMap<String, String> getMathCertParams(String params) {
        HashMap<String, String> p = new HashMap<>();
        p.put("id", id);
        p.put("num", String.valueOf(userCert.getChineseCertNum()));
        p.put("delicate", userCert.isMatchDelicate() ? "1" : "0");
        p.put("urgent", userCert.isUrgent() ? "1" : "0");
        p.put("shippingAddressId", userCert.getAddressId());
        p.put("type", params);
        return p;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The field order here must match the Parcel constructor. userCert goes through
        // writeSerializable, so UserCert has to be Serializable for the cast on read to work.
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.dealType);
        dest.writeString(this.payType);
        dest.writeString(this.money);
        dest.writeInt(this.tomatoCoin);
        dest.writeInt(this.leftLesson);
        dest.writeInt(this.consumeLesson);
        dest.writeSerializable(this.userCert);
        dest.writeParcelable(this.digitalEditInfo, flags);

    }

    public ProductDeal() {
    }

    public ProductDeal(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        this.dealType = in.readString();
        this.payType = in.readString();
        this.money = in.readString();
        this.tomatoCoin = in.readInt();
        this.leftLesson = in.readInt();
        this.consumeLesson = in.readInt();
        this.userCert = (UserCert) in.readSerializable();
        this.digitalEditInfo = in.readParcelable(DigitalEditInfo.class.getClassLoader());
    }

    public static final Creator<ProductDeal> CREATOR = new Creator<ProductDeal>() {
        @Override
        public ProductDeal createFromParcel(Parcel source) {
            return new ProductDeal(source);
        }

        @Override
        public ProductDeal[] newArray(int size) {
            return new ProductDeal[size];
        }
    };
}
