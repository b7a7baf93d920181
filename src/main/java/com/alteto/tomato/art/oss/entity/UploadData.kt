/*
 * Holds the state of one upload (its database Upload record, result flag, placeholder id, paths
 * and the running OSS task) and lets it cross Android Parcel boundaries. The task and the STS
 * token are never written, so a restored copy has both null.
 */
package com.alteto.tomato.art.oss.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask
import com.alteto.tomato.database.entry.Upload

@Keep
data class UploadData(
        var upload: Upload? = null,
        var success: Boolean = false,// 上传结果
        var id: String? = null,// 占位符id
        var path: String? = null,// path
        var smallPath: String? = null,// path
        var bigPath: String? = null,// path
        var ossAsyncTask: OSSAsyncTask<*>? =null
) : Parcelable {
    /** 上传用的 STS 令牌 */
    var stsData: STSData? = null

    /**
     * Reads fields in exactly the order writeToParcel writes them; an int of 1 becomes true and
     * any other value false.
     */
    constructor(source: Parcel) : this(
            source.readParcelable<Upload>(Upload::class.java.classLoader),
            1 == source.readInt(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            null
    )

    /**
     * Any field added here must be read at the same position in the Parcel constructor.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(upload, 0)
        dest.writeInt((if (success) 1 else 0))
        dest.writeString(id)
        dest.writeString(path)
        dest.writeString(smallPath)
        dest.writeString(bigPath)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UploadData> = object : Parcelable.Creator<UploadData> {
            override fun createFromParcel(source: Parcel): UploadData = UploadData(source)
            override fun newArray(size: Int): Array<UploadData?> = arrayOfNulls(size)
        }
    }
}
