/*
 * Carries three nullable strings through a Parcel, always in the order origin, id, platformName.
 */
package com.alteto.tomato.art.quadanex.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * 海报分享数据：来源（统计用）、作品 id，分享成功后填入的平台名（EventBus 据此上报分享任务）
 */
class SharePosterData(var origin: String? = null, var id: String? = null, var platformName: String? = null) : Parcelable {

    /**
     * The read order must match writeToParcel. A null string written there reads back as null, so
     * all three fields survive as null.
     */
    constructor(p: Parcel) : this(p.readString(), p.readString(), p.readString())

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(origin)
        dest.writeString(id)
        dest.writeString(platformName)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<SharePosterData> {
        override fun createFromParcel(source: Parcel) = SharePosterData(source)
        override fun newArray(size: Int) = arrayOfNulls<SharePosterData>(size)
    }
}
