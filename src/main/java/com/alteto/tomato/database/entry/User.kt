package com.alteto.tomato.database.entry

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson

/** A user (the signed-in one, as the server returns it in `user/submitVerificationCode.json`, or one whose page is shown); parcelled as its JSON; kept by [com.alteto.tomato.database.store.UserDao]. */
class User : Parcelable {
    var uid: String = ""
    var token: String? = null
    var name: String? = null
    var avatar: String? = null
    var students: List<Student>? = null
    var fansCnt: Int = 0
    var followCnt: Int = 0
    var tomatoCoin: Int = 0
    /** IM 登录签名 */
    var sig: String? = null
    /** 当前用户是否已关注此用户 */
    var isFollow: Boolean = false
    /** 作品获赞数 */
    var likeWorkCnt: Int = 0

    /** The same user (SessionManager.isCurrentUser compares a fetched user with the stored one). */
    override fun equals(other: Any?) = other is User && other.uid == uid

    override fun hashCode() = uid.hashCode()

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(Gson().toJson(this))

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<User> {
            override fun createFromParcel(source: Parcel): User = Gson().fromJson(source.readString(), User::class.java)
            override fun newArray(size: Int) = arrayOfNulls<User>(size)
        }
    }
}
