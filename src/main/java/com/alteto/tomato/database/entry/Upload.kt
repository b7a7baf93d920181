/*
 * Holds one pending upload and passes it between components as a Parcel, writing its four strings
 * field by field.
 */
package com.alteto.tomato.database.entry

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

/** A pending upload (the file's path and name); kept by [com.alteto.tomato.database.store.UploadDao]. */
class Upload() : Serializable, Parcelable {
    var id: String? = null
    var filePath: String? = null
    var fileName: String? = null
    /** extra data the upload token is asked with */
    var data: String? = null

    /**
     * Leaves id and data null; UploadDao uses id as the row key, so it must be set before storing.
     */
    constructor(filePath: String?, fileName: String?) : this() {
        this.filePath = filePath
        this.fileName = fileName
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Write order is id, filePath, fileName, data; createFromParcel reads in the same order,
        // so the two must change together.
        dest.writeString(id)
        dest.writeString(filePath)
        dest.writeString(fileName)
        dest.writeString(data)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Upload> {
            override fun createFromParcel(source: Parcel) = Upload().apply {
                id = source.readString(); filePath = source.readString(); fileName = source.readString(); data = source.readString()
            }

            override fun newArray(size: Int) = arrayOfNulls<Upload>(size)
        }
    }
}
