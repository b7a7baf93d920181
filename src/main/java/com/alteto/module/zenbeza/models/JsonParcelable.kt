/*
 * Parcels a model as one Gson JSON string and reads it back with a CREATOR held by each class, so
 * fields need no hand-kept write order.
 */
package com.alteto.module.zenbeza.models

import android.os.Parcel
import android.os.Parcelable
import com.alteto.module.zenbeza.utils.GSON

/**
 * 以 JSON 形式写入 Parcel 的模型基类（模型本身就是服务器 JSON 的结构）
 */
abstract class JsonParcelable : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(GSON.toJson(this))
    }

    override fun describeContents(): Int = 0
}

/** 读取 [JsonParcelable] 写入内容的 CREATOR，每个具体模型类各持有一个 */
inline fun <reified T> jsonCreator(): Parcelable.Creator<T> = object : Parcelable.Creator<T> {
    // T is reified, so each CREATOR parses into its own class. A null Gson result, for example
    // when the parcel holds no string, throws at the !!.
    override fun createFromParcel(parcel: Parcel): T = GSON.fromJson(parcel.readString(), T::class.java)!!
    override fun newArray(size: Int): Array<T?> = arrayOfNulls(size)
}
