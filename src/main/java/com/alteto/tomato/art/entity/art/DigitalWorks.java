/*
 * Plain Serializable holder with no logic, which lets ArtWorks carry it in a Parcel through
 * writeSerializable.
 */
package com.alteto.tomato.art.entity.art;

import java.io.Serializable;

/**
 * 数字藏品（作品铸成的藏品）：图、证书编号；作品带上它即表示已是数字作品
 */
public class DigitalWorks implements Serializable {
    public String id;
    public String pic;
    public String certificateNo;
    public String certNo;
}
