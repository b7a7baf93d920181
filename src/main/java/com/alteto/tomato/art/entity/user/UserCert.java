/*
 * A certificate of the user, together with the choices made when applying for a paper copy. It is
 * Serializable, so those choices can travel with it to the next screen.
 */
package com.alteto.tomato.art.entity.user;

import java.io.Serializable;

/**
 * 我的证书（等级证书或美术证书）
 */
public class UserCert implements Serializable {
    public String id;
    public String name;//证书名称
    public String level;//等级
    public String certNo;//证书编号
    public String pic;//电子证书图片
    public long issueTime;//颁发时间
    public String type;//cert_type_study 等级证书 / cert_type_match 美术证书
    public boolean canBuyPaper;//可申请纸质证书

    // 申请纸质证书时选的份数、精装、加急与收货地址（ProductDeal 下单时读）
    public int chineseCertNum;
    public int englishCertNum;
    public boolean chDelicate;
    public boolean enDelicate;
    public boolean matchDelicate;
    public boolean urgent;
    public String addressId;

    /**
     * Getters exist only for the paper-order choices; the other fields are read directly.
     */
    public int getChineseCertNum() { return chineseCertNum; }
    public int getEnglishCertNum() { return englishCertNum; }
    public boolean isChDelicate() { return chDelicate; }
    public boolean isEnDelicate() { return enDelicate; }
    public boolean isMatchDelicate() { return matchDelicate; }
    public boolean isUrgent() { return urgent; }
    public String getAddressId() { return addressId; }
}
