package com.alteto.tomato.database.entry

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import java.io.Serializable

/** A child of the signed-in user; kept by [com.alteto.tomato.database.store.StudentDao]. Parcelled as its JSON. */
class Student : Serializable, Parcelable {
    var suid: String = ""
    var name: String? = null
    var avatar: String? = null
    var sex: String? = null
    var birthday: String? = null
    var scode: String? = null
    /** 年龄（如“6岁”） */
    var age: String? = null
    /** 学龄（入学时间） */
    var joinTime: String? = null
    /** 校区 */
    var schoolName: String? = null

    /** The same child (SessionManager.saveStudentOrder finds the current child among the fetched ones). */
    override fun equals(other: Any?) = other is Student && other.suid == suid

    override fun hashCode() = suid.hashCode()

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(Gson().toJson(this))

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Student> {
            override fun createFromParcel(source: Parcel): Student = Gson().fromJson(source.readString(), Student::class.java)
            override fun newArray(size: Int) = arrayOfNulls<Student>(size)
        }
    }
}
