/*
 * Records the user's current choice for each kind of filter option as a sealed, parcelable state:
 * a checkbox, a titled group of nested states, a year range and a date range. Every variant
 * exposes an id and a selected flag derived from its own fields, so callers can treat them alike.
 * Each variant writes its wrapped option first and its selection part after. Its Parcel
 * constructor must read back in that same order, or every later read is corrupted. Groups store
 * children through writeParcelable, which records each child's class so mixed and nested variants
 * can be rebuilt.
 */
package com.evtetec.model.core

import android.os.Parcel
import android.os.Parcelable

sealed class FilterOptionSelectionState : Parcelable {
    /**
     * Checkbox and range variants take this from their wrapped option, while a group uses its
     * title, so two groups with the same title share an id.
     */
    abstract val id: String
    abstract val selected: Boolean

    data class CheckBoxFilter(
        val data: com.evtetec.model.core.FilterOption.CheckBoxFilter,
        override val selected: Boolean = false
    ) : FilterOptionSelectionState() {
        override val id: String
            get() = data.id

        /**
         * Reads the wrapped option, then the selected int, matching the write order in
         * writeToParcel.
         */
        constructor(parcel: Parcel) : this(
            data = com.evtetec.model.core.FilterOption.CheckBoxFilter.CREATOR.createFromParcel(parcel),
            selected = parcel.readInt() != 0
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            data.writeToParcel(parcel, flags)
            // Stored as an int, 1 for true and 0 for false; on reading, any nonzero value counts
            // as true.
            parcel.writeInt(if (selected) 1 else 0)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<CheckBoxFilter> {
            override fun createFromParcel(parcel: Parcel): CheckBoxFilter {
                return CheckBoxFilter(parcel)
            }

            override fun newArray(size: Int): Array<CheckBoxFilter?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class GroupFilter(
        val title: String,
        val options: List<FilterOptionSelectionState>
    ) : FilterOptionSelectionState() {
        override val id: String
            get() = title

        /**
         * True when at least one child is selected, checked recursively through nested groups; an
         * empty group is never selected.
         */
        override val selected: Boolean
            get() = options.any { it.selected }

        constructor(parcel: Parcel) : this(
            title = parcel.readString()!!,
            options = ArrayList<FilterOptionSelectionState>().apply {
                // The child count written by writeToParcel decides how many children are read
                // back.
                repeat(parcel.readInt()) {
                    // The class name written with each child picks its creator; the !! throws on a
                    // null child.
                    add(parcel.readParcelable(GroupFilter::class.java.classLoader)!!)
                }
            }
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(title)
            parcel.writeInt(options.size)
            options.forEach {
                parcel.writeParcelable(it, flags)
            }
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<GroupFilter> {
            override fun createFromParcel(parcel: Parcel): GroupFilter {
                return GroupFilter(parcel)
            }

            override fun newArray(size: Int): Array<GroupFilter?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class YearRangeFilter(
        val data: FilterOption.YearRangeFilter,
        val currentRange: YearRange? = null
    ) : FilterOptionSelectionState() {
        override val id: String
            get() = data.id

        /**
         * Selected only once a range is set; null means no range has been chosen.
         */
        override val selected: Boolean
            get() = currentRange != null

        constructor(parcel: Parcel) : this(
            data = com.evtetec.model.core.FilterOption.YearRangeFilter.CREATOR.createFromParcel(parcel),
            currentRange = if (parcel.readInt() == 0) {
                null
            } else {
                YearRange.CREATOR.createFromParcel(parcel)
            }
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            data.writeToParcel(parcel, flags)
            // A 0 or 1 presence flag comes before the optional range, so the constructor knows
            // whether range data follows.
            if (currentRange == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                currentRange.writeToParcel(parcel, flags)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<YearRangeFilter> {
            override fun createFromParcel(parcel: Parcel): YearRangeFilter {
                return YearRangeFilter(parcel)
            }

            override fun newArray(size: Int): Array<YearRangeFilter?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class DateRangeFilter(
        val data: FilterOption.DateRangeFilter,
        val currentRange: DateRange? = null
    ) : FilterOptionSelectionState() {
        override val id: String
            get() = data.id

        override val selected: Boolean
            get() = currentRange != null

        constructor(parcel: Parcel) : this(
            data = FilterOption.DateRangeFilter.CREATOR.createFromParcel(parcel),
            currentRange = if (parcel.readInt() == 0) {
                null
            } else {
                DateRange.CREATOR.createFromParcel(parcel)
            }
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            data.writeToParcel(parcel, flags)
            if (currentRange == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                currentRange.writeToParcel(parcel, flags)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<DateRangeFilter> {
            override fun createFromParcel(parcel: Parcel): DateRangeFilter {
                return DateRangeFilter(parcel)
            }

            override fun newArray(size: Int): Array<DateRangeFilter?> {
                return arrayOfNulls(size)
            }
        }
    }
}
