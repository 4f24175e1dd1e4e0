/*
 * Holds the analytics data shared by a commerce flow and lets it pass between Android components
 * as a Parcelable. writeToParcel writes the fields in a fixed order, and
 * CommerceAnalyticsCreator.createFromParcel reads them back in exactly that order. Each nullable
 * field is preceded by an int flag, 0 for null and 1 for present, which tells the reader whether a
 * value follows. Any change to one method must be mirrored in the other, or every later field will
 * be read from the wrong position.
 */
package com.evtetec.purchase

import android.os.Parcel
import android.os.Parcelable

/***
 * The common analytics data for a commerce flow.
 * @param startLocation the location the flow was started from
 * @param type the flow type
 */
data class CommerceAnalytics(
    val startLocation: String,
    val type: String,
    val meterRemaining: Int? = null,
    val editorialExclusive: EditorialExclusive = EditorialExclusive.UNKNOWN,
    val customData: Map<String, String>? = null,
    val loggedIn: Boolean = false
) : Parcelable {

    /***
     * CREATOR is the required Parcelable mechanism for deserializing this class.
     */
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<CommerceAnalytics> = CommerceAnalyticsCreator()
    }
    class CommerceAnalyticsCreator: Parcelable.Creator<CommerceAnalytics> {
        override fun createFromParcel(parcel: Parcel): CommerceAnalytics {
            val start = parcel.readString()
            val type = parcel.readString()
            // A flag of 0 means meterRemaining was null and nothing follows; any other flag means
            // the next int is the value. For example, the ints 1, 3 give 3.
            val meterRemaining = if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readInt()
            }
            // The enum is rebuilt from its stored name, and valueOf throws
            // IllegalArgumentException if that name matches no constant.
            val editorialExclusive = EditorialExclusive.valueOf(parcel.readString())
            val hasCustomData = parcel.readInt() != 0
            val customData = if (hasCustomData) {
                val size = parcel.readInt()
                val data = LinkedHashMap<String, String>(size)

                // Entries were written as key then value, so each step reads two strings, and the
                // LinkedHashMap keeps them in the order they were written.
                for (i in 0 until size) {
                    data [parcel.readString()] = parcel.readString()
                }

                data
            } else {
                null
            }
            val loggedIn = parcel.readInt() != 0
            return CommerceAnalytics(start, type, meterRemaining, editorialExclusive, customData, loggedIn)
        }

        override fun newArray(size: Int): Array<CommerceAnalytics?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(startLocation)
        out.writeString(type)
        if (meterRemaining == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(meterRemaining)
        }
        out.writeString(editorialExclusive.name)
        if (customData == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(customData.size)
            customData.forEach {
                out.writeString(it.key)
                out.writeString(it.value)
            }
        }
        // The Boolean is stored as an int, and the reader treats any nonzero value as true.
        val intLoggedIn = if (loggedIn) 1 else 0
        out.writeInt(intLoggedIn)
    }

    override fun describeContents(): Int {
        return 0
    }
}
