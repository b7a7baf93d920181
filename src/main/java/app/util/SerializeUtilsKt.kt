/*
 * Deep-copies objects by a round trip: a Serializable goes through in-memory Java object streams
 * and a Parcelable through a Parcel, and null input returns null.
 */
package app.util

import android.os.Parcel
import android.os.Parcelable
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.Serializable

@Throws(IOException::class, ClassNotFoundException::class)
fun <T : Serializable> copySerializable(serializable: T?): T? = if (null == serializable) null else (ByteArrayOutputStream().let {
    ObjectOutputStream(it).also { oo ->
        oo.writeObject(serializable)
        oo.close()
    }
    ObjectInputStream(ByteArrayInputStream(it.toByteArray())).let { oi ->
        val cloneObj = oi.readObject()
        oi.close()
        cast<T>(cloneObj)
    }
})

fun <T : Parcelable> copyParcelable(parcelable: T?): T? = if (null == parcelable) null else (Parcel.obtain().let {
    it.writeParcelable(parcelable, 0)
    // Rewinding to position 0 is needed before reading back what was just written.
    it.setDataPosition(0)
    // The class's own loader lets the Parcel find its CREATOR.
    val result = it.readParcelable<Parcelable>(parcelable::class.java.classLoader)
    it.recycle()
    result as T?
})
