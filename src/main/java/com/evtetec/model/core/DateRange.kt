/*
 * Makes a min and max pair of FilterDate values Parcelable by delegating each bound to
 * FilterDate's own parceling.
 */
package com.evtetec.model.core

import android.os.Parcel
import android.os.Parcelable

data class DateRange(val min: FilterDate, val max: FilterDate) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Min is written before max, and createFromParcel reads in that same order, so the two
        // orders must stay in step or the bounds swap.
        min.writeToParcel(out, flags)
        max.writeToParcel(out, flags)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DateRange> {
            override fun createFromParcel(parcel: Parcel): DateRange {
                return DateRange(
                    FilterDate.CREATOR.createFromParcel(parcel),
                    FilterDate.CREATOR.createFromParcel(parcel)
                )
            }

            // Returns a null-filled array of the requested size, as Parcelable.Creator expects.
            override fun newArray(size: Int): Array<DateRange?> {
                return arrayOfNulls(size)
            }
        }
    }
}
