/*
 * A Parcelable photo frame record that bundles an id, a name, an aspect ratio and the canvas,
 * frame and photo attribute objects. Equality and hashing use only id, so two frames with equal
 * ids but different attributes count as equal. The Parcel constructor reads the fields back in the
 * same order that writeToParcel writes them.
 */
package com.alteto.tomato.art.module.classa.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
open class PhotoFrame(
        var id: String,
        var name: String,
        var aspectRatio: PhotoFrameAspectRatio,//比例
        var canvasAttr: CanvasAttr,//画布属性
        var photoFrameAttr: PhotoFrameAttr,//相框属性
        var photoAttr: PhotoAttr) : Parcelable {//照片属性

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The exact class is compared, so an instance of a subclass of this open class never
        // equals a plain PhotoFrame.
        if (other?.javaClass != PhotoFrame::class.java) return false

        other as PhotoFrame

        if (id != other.id) return false

        return true
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }

    companion object {
        const val NONE = "none"

        @JvmField
        val CREATOR: Parcelable.Creator<PhotoFrame> = object : Parcelable.Creator<PhotoFrame> {
            override fun createFromParcel(source: Parcel): PhotoFrame = PhotoFrame(source)
            override fun newArray(size: Int): Array<PhotoFrame?> = arrayOfNulls(size)
        }
    }

    /**
     * The reads must follow writeToParcel's order. The ratio is rebuilt from its ordinal, so
     * reordering the enum constants changes what existing parcels decode to.
     */
    constructor(source: Parcel) : this(
            source.readString(),
            source.readString(),
            PhotoFrameAspectRatio.values()[source.readInt()],
            source.readParcelable<CanvasAttr>(CanvasAttr::class.java.classLoader),
            source.readParcelable<PhotoFrameAttr>(PhotoFrameAttr::class.java.classLoader),
            source.readParcelable<PhotoAttr>(PhotoAttr::class.java.classLoader)
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(id)
        writeString(name)
        // The ordinal is written rather than the name, and is decoded by values()[...] in the
        // Parcel constructor.
        writeInt(aspectRatio.ordinal)
        writeParcelable(canvasAttr, 0)
        writeParcelable(photoFrameAttr, 0)
        writeParcelable(photoAttr, 0)
    }
}
