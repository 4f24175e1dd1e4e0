/*
 * Holds a string id for parcelable records; parseIdAsLong returns it as Long, or -1 when null or
 * non-numeric.
 */
package com.evtetec.notifications.data

import android.os.Parcelable

abstract class IdentifiedRecord : Parcelable {
    var rawId: String? = null

    fun parseIdAsLong(): Long {
        return try {
            (rawId ?: "").toLong()
        } catch (e: NumberFormatException) {
            -1
        }
    }

}
