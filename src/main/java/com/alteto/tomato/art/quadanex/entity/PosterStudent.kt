/*
 * Holds a poster's student data as Parcelable, with the read order matching the write order.
 */
package com.alteto.tomato.art.quadanex.entity

import android.os.Parcel
import android.os.Parcelable

/** 海报上的学员：名字、头像、性别（无头像时按性别选默认图） */
class PosterStudent(val name: String?, val avatar: String?, val isMale: Boolean) : Parcelable {

    /**
     * isMale is stored as an int. 1 reads back as true; 0 or any other value reads back as false.
     */
    constructor(p: Parcel) : this(p.readString(), p.readString(), p.readInt() == 1)

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(avatar)
        dest.writeInt(if (isMale) 1 else 0)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<PosterStudent> {
        override fun createFromParcel(source: Parcel) = PosterStudent(source)
        override fun newArray(size: Int) = arrayOfNulls<PosterStudent>(size)
    }
}
