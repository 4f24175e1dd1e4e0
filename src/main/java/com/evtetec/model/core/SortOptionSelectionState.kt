/*
 * Pairs a SortOption with a selected flag and parcels it by reusing the option's own layout.
 */
package com.evtetec.model.core

import android.os.Parcel
import android.os.Parcelable

data class SortOptionSelectionState(val data: SortOption, val selected: Boolean) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        // Writes the option's two strings first, then the flag as an int: 1 for true, 0 for false.
        data.writeToParcel(out, flags)
        writeInt((if (selected) 1 else 0))
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SortOptionSelectionState> = object : Parcelable.Creator<SortOptionSelectionState> {
            override fun createFromParcel(parcel: Parcel): SortOptionSelectionState =
                    SortOptionSelectionState(SortOption.CREATOR.createFromParcel(parcel), parcel.readInt() != 0)

            override fun newArray(size: Int): Array<SortOptionSelectionState?> = arrayOfNulls(size)
        }
    }
}
