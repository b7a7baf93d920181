// Stand-in for the dhc gallery's GalleryConfig (com.dhc.gallery, not served): what the picker was asked for.
package com.dhc.gallery;

import java.io.Serializable;

public class GalleryConfig implements Serializable {
    private int type;
    private int requestCode;
    private int limitPickPhoto = 1;
    private boolean singlePhoto;

    public int getType() {
        return type;
    }

    public int getRequestCode() {
        return requestCode;
    }

    public int getLimitPickPhoto() {
        return limitPickPhoto;
    }

    public boolean isSinglePhoto() {
        return singlePhoto;
    }

    void setType(int type) {
        this.type = type;
    }

    void setRequestCode(int requestCode) {
        this.requestCode = requestCode;
    }

    void setLimitPickPhoto(int limit) {
        this.limitPickPhoto = limit;
    }

    void setSinglePhoto(boolean single) {
        this.singlePhoto = single;
    }
}
