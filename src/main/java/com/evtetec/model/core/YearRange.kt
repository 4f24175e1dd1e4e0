/*
 * Carries a min and max integer pair across Android Parcels by writing both as plain ints.
 */
package com.evtetec.model.core

import android.os.Parcel
import android.os.Parcelable

data class YearRange(val min: Int, val max: Int) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<YearRange> {
            // Kotlin evaluates arguments left to right, so min is read before max, matching the
            // order writeToParcel writes them.
            override fun createFromParcel(parcel: Parcel) = YearRange(parcel.readInt(), parcel.readInt())
            override fun newArray(size: Int) = arrayOfNulls<YearRange>(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(min)
        out.writeInt(max)
    }
}
