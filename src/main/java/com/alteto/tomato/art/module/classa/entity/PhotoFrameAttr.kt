/*
 * Parcelable placement of a frame image plus two drawable ids. compose in PhotoFrameFragment draws
 * resId stretched over the whole canvas. The frame list shows previewResId as a 64dp thumbnail.
 */
package com.alteto.tomato.art.module.classa.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.annotation.DrawableRes

/** 相框图在画布上的位置和大小，相框图片与它的预览图（-1 为没有）。 */
@Keep
data class PhotoFrameAttr(
    var x: Int,
    var y: Int,
    var w: Int,
    var h: Int,
    @DrawableRes var resId: Int,
    @DrawableRes var previewResId: Int
) : Parcelable {
    /**
     * Reads six ints in declaration order, x through previewResId, exactly as writeToParcel writes
     * them.
     */
    constructor(source: Parcel) : this(source.readInt(), source.readInt(), source.readInt(), source.readInt(), source.readInt(), source.readInt())

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(x); dest.writeInt(y); dest.writeInt(w); dest.writeInt(h)
        // Resource ids travel as plain ints, matching the two reads at the end of the constructor.
        dest.writeInt(resId); dest.writeInt(previewResId)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PhotoFrameAttr> {
            override fun createFromParcel(source: Parcel) = PhotoFrameAttr(source)
            override fun newArray(size: Int) = arrayOfNulls<PhotoFrameAttr>(size)
        }
    }
}
