/*
 * Holds a quick-jump option (whether it is enabled and how many seconds one jump covers, 10 by
 * default) and lets it travel in an Android Parcel as two ints.
 */
package com.evtetec.mediaplayer.data

import android.os.Parcel
import android.os.Parcelable

data class QuickJumpSetting(
    val enable: Boolean = false,
    val jumpSeconds: Int = 10
) : Parcelable {
    /**
     * Reads the fields in the same order writeToParcel writes them: first the flag, where any
     * nonzero int means true, then jumpSeconds. Changing one order without the other would swap
     * the values.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (enable) 1 else 0)
        parcel.writeInt(jumpSeconds)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<QuickJumpSetting> {
        override fun createFromParcel(parcel: Parcel): QuickJumpSetting {
            return QuickJumpSetting(parcel)
        }

        override fun newArray(size: Int): Array<QuickJumpSetting?> {
            return arrayOfNulls(size)
        }
    }

}
