/*
 * Holds a calendar date with a one-based month, formats it as short US English month text, and
 * parcels it as three ints. createFromParcel reads year, month and day in the same order that
 * writeToParcel writes them.
 */
package com.evtetec.model.core

import android.os.Parcel
import android.os.Parcelable
import java.util.Calendar
import java.util.Locale

data class FilterDate(val year: Int, val month: Int, val day: Int) : Parcelable {

    fun formatDate(configuration: DateConfiguration): String {
        val staticCal = Calendar.getInstance()
        // Calendar months are zero-based, so month 3 maps to index 2. The default lenient Calendar
        // rolls an out-of-range day, such as 31 in month 4, into the next month before formatting.
        staticCal[year, month - 1] = day

        val formattedDate: String = when (configuration) {
            DateConfiguration.MonthYear -> {
                staticCal.getDisplayName(
                    Calendar.MONTH,
                    Calendar.SHORT,
                    Locale.US
                ) + " " + staticCal[Calendar.YEAR]
            }

            DateConfiguration.DayMonthYear -> {
                staticCal.getDisplayName(
                    Calendar.MONTH,
                    Calendar.SHORT,
                    Locale.US
                ) + " " + staticCal[Calendar.DAY_OF_MONTH] + " " + staticCal[Calendar.YEAR]
            }
        }
        return formattedDate
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(year)
        parcel.writeInt(month)
        parcel.writeInt(day)
    }

    companion object CREATOR : Parcelable.Creator<FilterDate> {
        override fun createFromParcel(parcel: Parcel): FilterDate = with(parcel) {
            FilterDate(readInt(), readInt(), readInt())
        }

        override fun newArray(size: Int): Array<FilterDate?> {
            return arrayOfNulls(size)
        }
    }
}
