/*
 * Holds a photo's source path, an optional frame and an optional edited path, and picks the path
 * to publish or edit, falling back to the source when the edit is blank or its file is missing.
 * Instances pass through Android Parcels field by field in one fixed order.
 */
package com.alteto.tomato.art.module.classa.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.platform.util.FileUtils

@Keep
data class PhotoPaths(
        var sourcePath: String,
        var photoFrame: PhotoFrame? = null,
        /**
         * 编辑过的路径
         */
        var editPath: String? = null,
) : Parcelable {

    constructor(source: Parcel) : this(
            source.readString()!!,
            source.readParcelable<PhotoFrame?>(PhotoFrame::class.java.classLoader),
            source.readString()
    )

    /**
     * 获取可以编辑的路径
     */
    fun getCanEditPath() = getPublishPath()

    /**
     * 获取用来发布的路径
     */
    fun getPublishPath(): String {
        // A blank edited path, or one whose file no longer exists, is skipped, so the caller gets
        // sourcePath instead.
        editPath?.let {
            if (it.isNotBlank()) {
                //check file is exists
                val file = FileUtils.getFile(it)
                if (file != null && file.exists()) {
                    return it
                }
            }
        }
        return sourcePath
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        // Equality rests on sourcePath alone, matching hashCode, so copies differing only in frame
        // or edit count as equal.
        if (other?.javaClass != PhotoPaths::class.java) return false

        other as PhotoPaths

        return sourcePath == other.sourcePath
    }

    override fun hashCode(): Int {
        return sourcePath.hashCode()
    }

    override fun toString(): String {
        return "PhotoPaths(sourcePath=$sourcePath, photoFrame=$photoFrame, editPath=$editPath)"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Write order must match the Parcel constructor's read order, or fields shift on restore.
        dest.writeString(this.sourcePath)
        dest.writeParcelable(this.photoFrame, 0)
        dest.writeString(this.editPath)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PhotoPaths> = object : Parcelable.Creator<PhotoPaths> {
            override fun createFromParcel(source: Parcel): PhotoPaths = PhotoPaths(source)
            override fun newArray(size: Int): Array<PhotoPaths?> = arrayOfNulls(size)
        }
    }
}
