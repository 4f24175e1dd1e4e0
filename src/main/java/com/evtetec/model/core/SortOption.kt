/*
 * A sort choice, made of a title and a value, that can be passed through a Parcel.
 */
package com.evtetec.model.core

import android.os.Parcel
import android.os.Parcelable

data class SortOption(val title: String, val value: String) : Parcelable {
    /**
     * Writes title, then value; createFromParcel must read them in this same order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(title)
        writeString(value)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SortOption> = object : Parcelable.Creator<SortOption> {
            // The !! throws if either string reads back null.
            override fun createFromParcel(parcel: Parcel): SortOption = SortOption(parcel.readString()!!, parcel.readString()!!)
            override fun newArray(size: Int): Array<SortOption?> = arrayOfNulls(size)
        }
    }
}
