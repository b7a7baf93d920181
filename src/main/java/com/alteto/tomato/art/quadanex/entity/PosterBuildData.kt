/*
 * Carries everything a poster template needs across a Parcel: a PosterStudent plus five nullable
 * strings. The three Bitmap fields are filled in memory after construction and are not part of
 * writeToParcel, so an instance read back from a Parcel has all three bitmaps null.
 */
package com.alteto.tomato.art.quadanex.entity

import android.graphics.Bitmap
import android.os.Parcel
import android.os.Parcelable

/**
 * 海报构建数据：学员、作品图、标题、底部两行提示与二维码；图片加载后的位图只在本进程内使用，不随 Parcel 传递
 */
class PosterBuildData(
        var student: PosterStudent?,
        var cover: String?,
        var title: String?,
        var callOut1: String?,
        var callOut2: String?,
        var qrCodeUrl: String?
) : Parcelable {

    /**
     * These start null in every new instance, including one built by the Parcel constructor.
     */
    var coverBitmap: Bitmap? = null
    var stuAvatarBitmap: Bitmap? = null
    var qrCodeBitmap: Bitmap? = null

    /**
     * Reads fields in exactly the order writeToParcel writes them. Changing the order on one side
     * only shifts every later field.
     */
    constructor(p: Parcel) : this(p.readParcelable(PosterStudent::class.java.classLoader), p.readString(),
            p.readString(), p.readString(), p.readString(), p.readString())

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(student, flags)
        dest.writeString(cover)
        dest.writeString(title)
        dest.writeString(callOut1)
        dest.writeString(callOut2)
        dest.writeString(qrCodeUrl)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<PosterBuildData> {
        override fun createFromParcel(source: Parcel) = PosterBuildData(source)
        override fun newArray(size: Int) = arrayOfNulls<PosterBuildData>(size)
    }
}
