/*
 * Parcelable rectangle given by left x, top y, width w and height h, all defaulting to 0. compose
 * in PhotoFrameFragment draws the photo into Rect(x, y, x + w, y + h) on the canvas.
 */
package com.alteto.tomato.art.module.classa.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/** 照片在相框画布上的位置和大小（设计稿像素）。 */
@Keep
data class PhotoAttr(var x: Int = 0, var y: Int = 0, var w: Int = 0, var h: Int = 0) : Parcelable {
    /**
     * Reads x, y, w, h in that order, matching writeToParcel exactly.
     */
    constructor(source: Parcel) : this(source.readInt(), source.readInt(), source.readInt(), source.readInt())

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(x); dest.writeInt(y); dest.writeInt(w); dest.writeInt(h)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PhotoAttr> {
            override fun createFromParcel(source: Parcel) = PhotoAttr(source)
            override fun newArray(size: Int) = arrayOfNulls<PhotoAttr>(size)
        }
    }
}
