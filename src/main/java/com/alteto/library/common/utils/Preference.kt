/*
 * Backs a Kotlin delegated property with an entry in a private SharedPreferences file, opened
 * lazily by each delegate. Reads and writes go through readPreference and writePreference. These
 * pick the typed getter or putter from the runtime type of the default or new value. Long, String,
 * Int, Boolean and Float use native entries. Any other type is Java-serialized and kept as a
 * URL-encoded string. The companion can also clear a whole file.
 */
package com.alteto.library.common.utils

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import app.common2.LibraryConfig
import app.util.cast
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.net.URLDecoder
import java.net.URLEncoder
import java.nio.charset.Charset
import kotlin.reflect.KProperty

/**
 * Delegated Preference
 */
class Preference<T : Any>(
        private val key: String,
        private val defValue: T,
        private val ctx: Context = LibraryConfig.application,
        private val fileName: String = "default_file_name"
) {

    /**
     * The file is opened on first property access, so building the delegate does not touch
     * storage.
     */
    private val preferences: SharedPreferences by lazy { getSharedPreferences(ctx, fileName) }

    /**
     * Nothing is cached here, so each read goes to SharedPreferences and sees writes made through
     * other delegates on the same file and key.
     */
    operator fun getValue(thisRef: Any?, property: KProperty<*>): T {
        return readPreference(preferences, key, defValue)
    }

    operator fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        writePreference(preferences, key, value)
    }

    companion object {
        @SuppressLint("ApplySharedPref")
        fun clear(
                ctx: Context = LibraryConfig.application,
                fileName: String = "default_file_name"
        ) {
            // commit writes synchronously and blocks until the file is written, unlike the apply
            // used for single values, hence the lint suppression.
            getSharedPreferences(ctx, fileName).edit().clear().commit()
        }

        fun getSharedPreferences(
                ctx: Context = LibraryConfig.application,
                fileName: String = "default_file_name"
        ): SharedPreferences {
            return ctx.getSharedPreferences(fileName, Context.MODE_PRIVATE)
        }

        /**
         * Reads a value from the shared preferences file named [fileName]
         */
        private fun <V : Any> readFromFile(
                key: String,
                defValue: V,
                context: Context = LibraryConfig.application,
                fileName: String = DEFAULT_FILE_NAME
        ): V {
            return readPreference(getSharedPreferences(context, fileName), key, defValue)
        }

        /**
         * Writes a given value to the shared preferences file named [fileName]
         */
        private fun <V : Any> writeToFile(
                key: String,
                defValue: V,
                context: Context = LibraryConfig.application,
                fileName: String = DEFAULT_FILE_NAME
        ) {
            writePreference(getSharedPreferences(context, fileName), key, defValue)
        }

        /**
         * The default's runtime type decides how the key is read. A key stored as a String but
         * read with an Int default makes getInt throw ClassCastException.
         */
        private fun <V : Any> readPreference(preferences: SharedPreferences, key: String, v: V): V =
                with(preferences) {
                    // For other types the serialized default is the fallback, so a missing key
                    // deserializes to a copy of v.
                    val res: Any = when (v) {
                        is Long -> preferences.getLong(key, v)
                        is String -> preferences.getString(key, v) ?: v
                        is Int -> preferences.getInt(key, v)
                        is Boolean -> preferences.getBoolean(key, v)
                        is Float -> preferences.getFloat(key, v)
                        else -> Preference.deserialize(preferences.getString(key, Preference.serialize(v))
                                .orEmpty())
                    }

                    res.cast()
                }

        /**
         * Branches mirror readPreference. apply saves asynchronously and reports no failure to the
         * caller.
         */
        private fun <V : Any> writePreference(preferences: SharedPreferences, key: String, v: V) {
            with(preferences.edit()) {
                when (v) {
                    is Long -> putLong(key, v)
                    is String -> putString(key, v)
                    is Int -> putInt(key, v)
                    is Boolean -> putBoolean(key, v)
                    is Float -> putFloat(key, v)
                    else -> putString(key, Preference.serialize(v))
                }
            }.apply()
        }

        /**
         * Deserializes a string and casts the result to type A
         */
        private fun <A : Any> deserialize(str: String): A {
            // Reverses serialize: it URL-decodes the text, then maps each character back to one
            // byte through ISO-8859-1.
            val outputStream = ByteArrayInputStream(URLDecoder.decode(str, "UTF-8").toByteArray(Charset.forName("ISO-8859-1")))
            val objectInputStream = ObjectInputStream(outputStream)
            val result: A = objectInputStream.readObject().cast()
            objectInputStream.close()
            outputStream.close()
            return result
        }

        /**
         * Serializes an object to a String
         */
        private fun <A : Any> serialize(obj: A): String {
            val outputStream = ByteArrayOutputStream()
            val objectOutputStream = ObjectOutputStream(outputStream)

            objectOutputStream.writeObject(obj)
            // ISO-8859-1 maps each byte value from 0 to 255 to exactly one character, so the
            // object bytes survive as text and are then URL-encoded for storage.
            val result = URLEncoder.encode(outputStream.toString("ISO-8859-1"), "UTF-8")
            objectOutputStream.close()
            outputStream.close()

            return result
        }

        /**
         * This matches the literal defaults used by the constructor, clear and
         * getSharedPreferences, so all of them open the same file.
         */
        const val DEFAULT_FILE_NAME = "default_file_name"
    }

}
