/*
 * Defines the filter kinds as a sealed hierarchy that Android can pass between components through
 * a Parcel. Each subclass flattens its shared id, title and queryName strings, then any extra
 * fields. Its CREATOR reads them back in exactly that order. A parcel carries no marker of which
 * subclass wrote it, so it must be read back with the CREATOR of that same subclass.
 */
package com.evtetec.model.core

import android.os.Parcel
import android.os.Parcelable

sealed class FilterOption : Parcelable {

    abstract val id: String
    abstract val title: String
    abstract val queryName: String

    data class YearRangeFilter(
        override val id: String,
        override val title: String,
        override val queryName: String,
        val range: YearRange
    ) : FilterOption() {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(id)
            parcel.writeString(title)
            parcel.writeString(queryName)
            // The range is written inline right after the three strings, and createFromParcel
            // reads it from the same position, so adding or reordering fields means changing both
            // methods together.
            range.writeToParcel(parcel, flags)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<YearRangeFilter> {
            /**
             * Each readString()!! throws if the stored string is null, so a parcel written with a
             * null field, or read out of order, fails here.
             */
            override fun createFromParcel(parcel: Parcel): YearRangeFilter =
                YearRangeFilter(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    YearRange.CREATOR.createFromParcel(parcel)
                )

            override fun newArray(size: Int): Array<YearRangeFilter?> = arrayOfNulls(size)
        }
    }

    data class DateRangeFilter(
        override val id: String,
        override val title: String,
        override val queryName: String,
        val configuration: DateConfiguration,
        val range: DateRange
    ) : FilterOption() {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(id)
            parcel.writeString(title)
            parcel.writeString(queryName)
            // The configuration is stored by its constant name, so renaming a constant makes
            // valueOf throw for parcels written under the old name.
            parcel.writeString(configuration.name)
            range.writeToParcel(parcel, flags)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<DateRangeFilter> {
            override fun createFromParcel(parcel: Parcel): DateRangeFilter =
                DateRangeFilter(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    DateConfiguration.valueOf(parcel.readString()!!),
                    DateRange.CREATOR.createFromParcel(parcel)
                )

            override fun newArray(size: Int): Array<DateRangeFilter?> = arrayOfNulls(size)
        }
    }

    data class CheckBoxFilter(
        override val id: String,
        override val title: String,
        override val queryName: String,
    ) : FilterOption() {

        /**
         * Only the three shared strings are written, so the parcel holds nothing that tells this
         * filter apart from the other kinds.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(id)
            parcel.writeString(title)
            parcel.writeString(queryName)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<CheckBoxFilter> {
            override fun createFromParcel(parcel: Parcel): CheckBoxFilter =
                CheckBoxFilter(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                )

            override fun newArray(size: Int): Array<CheckBoxFilter?> = arrayOfNulls(size)
        }
    }
}
