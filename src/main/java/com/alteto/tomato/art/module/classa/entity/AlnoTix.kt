/*
 * Holds an online lesson, its photos and a cover string, and passes them between components as a
 * Parcelable. The Parcel constructor and writeToParcel must handle the fields in the same order:
 * lesson, typed photo list, cover. The three helpers turn the photos into lists of one kind of
 * path.
 */
package com.alteto.tomato.art.module.classa.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.alteto.tomato.art.entity.classa.OnLineLesson

@Keep
data class AlnoTix(
    var onLineLesson: OnLineLesson? = null,
    var photos: List<PhotoPaths>? = null,
    var cover: String? = null
) : Parcelable {

    /**
     * Reads the fields in the order writeToParcel writes them. Reordering either side shifts every
     * later read.
     */
    constructor(source: Parcel) : this(
            source.readParcelable<OnLineLesson>(OnLineLesson::class.java.classLoader),
            source.createTypedArrayList(PhotoPaths.CREATOR),
            source.readString()
            )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeParcelable(onLineLesson, 0)
        writeTypedList(photos)
        writeString(cover)
    }

    fun getCanEditPhotos(): List<String>? {
        // A null or empty photo list gives null, never an empty list. Otherwise there is one path
        // per photo, in order: three photos give three paths.
        if (photos.isNullOrEmpty()) return null
        val list = ArrayList<String>()
        photos?.forEach {
            list.add(it.getCanEditPath())
        }
        return list
    }

    fun getPublishPhotos(): List<String>? {
        if (photos.isNullOrEmpty()) return null
        val list = ArrayList<String>()
        photos?.forEach {
            list.add(it.getPublishPath())
        }
        return list
    }

    /**
     * Follows the same null-for-empty rule, but reads each photo's sourcePath field directly.
     */
    fun getSourcePhotos(): List<String>? {
        if (photos.isNullOrEmpty()) return null
        val list = ArrayList<String>()
        photos?.forEach {
            list.add(it.sourcePath)
        }
        return list
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AlnoTix> {
            override fun createFromParcel(source: Parcel) = AlnoTix(source)
            override fun newArray(size: Int) = arrayOfNulls<AlnoTix>(size)
        }
    }
}
