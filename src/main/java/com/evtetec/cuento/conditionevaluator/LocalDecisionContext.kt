/*
 * Mutable, parcelable map of named properties that conditions are evaluated against.
 * updateProperty is the locked write path: it merges single values into stored collections, logs
 * each call and reports whether anything changed. The Parcelable members write the size first and
 * then the key/value pairs, and read them back in that same order.
 */
package com.evtetec.cuento.conditionevaluator

import android.os.Parcel
import android.os.Parcelable
import com.evtetec.log.LogRouter

data class LocalDecisionContext(val properties: MutableMap<String, Any?> = mutableMapOf()) : Parcelable {

    val entries: Iterable<Map.Entry<String, Any?>>
        get() = properties.entries

    /**
     * Shallow copy: the new map is separate, but stored values such as collections are the same
     * objects.
     */
    fun copy(): LocalDecisionContext {
        return LocalDecisionContext(properties.toMutableMap())
    }

    fun isEmpty(): Boolean {
        return properties.isEmpty()
    }

    operator fun get(key: String?): Any? {
        return properties[key]
    }

    /**
     * Overwrites any existing value for the key with an empty LinkedHashSet, so later single-value
     * updateProperty calls add to it.
     */
    fun initCollection(key: String) {
        properties[key] = LinkedHashSet<Any>()
    }

    /**
     * Returns true only when the stored value changed. With tags = {a}, updating tags to b gives
     * a, b and returns true, and updating it to a again returns false. A plain 3 updated to 4 is
     * replaced and returns true.
     */
    fun updateProperty(key: String, value: Any): Boolean {
        synchronized(this) {
            val currentValue = properties[key]

            LogRouter.fourthChannel.log("$this update: $key: $value")
            if (currentValue != value && ((currentValue as? Collection<Any>)?.contains(value) != true)) {

                // A single value is appended to an existing collection; anything else replaces it.
                if (currentValue is Collection<*> && value !is Collection<*>) {
                    // plus builds a new collection rather than changing the stored one in place.
                    properties[key] = currentValue + value
                } else {
                    properties[key] = value
                }
                return true
            }

            return false
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(properties.size)
        for ((key, value) in properties) {
            out.writeString(key)
            out.writeValue(value)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<LocalDecisionContext> = object : Parcelable.Creator<LocalDecisionContext> {

            override fun createFromParcel(parcel: Parcel): LocalDecisionContext {
                val length = parcel.readInt()
                val properties = LinkedHashMap<String?, Any?>(length)
                repeat(length) {
                    properties[parcel.readString()] = parcel.readValue(LocalDecisionContext::class.java.classLoader)
                }

                return LocalDecisionContext(properties as MutableMap<String, Any?>)
            }

            override fun newArray(size: Int): Array<LocalDecisionContext?> {
                return arrayOfNulls(size)
            }

        }
    }

}
