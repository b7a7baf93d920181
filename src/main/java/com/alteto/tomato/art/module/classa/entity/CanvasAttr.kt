/*
 * Parcelable width and height pair. compose in PhotoFrameFragment uses it as the size of the
 * output bitmap and as the area the frame image fills.
 */
package com.alteto.tomato.art.module.classa.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/** 相框画布的尺寸（设计稿像素）。 */
@Keep
data class CanvasAttr(var w: Int, var h: Int) : Parcelable {
    /**
     * Reads w then h, the order writeToParcel writes them. Changing one order without the other
     * swaps the values.
     */
    constructor(source: Parcel) : this(source.readInt(), source.readInt())

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(w)
        dest.writeInt(h)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CanvasAttr> {
            override fun createFromParcel(source: Parcel) = CanvasAttr(source)
            override fun newArray(size: Int) = arrayOfNulls<CanvasAttr>(size)
        }
    }
}
