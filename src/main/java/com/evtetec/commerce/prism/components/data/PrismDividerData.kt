/*
 * Holds a divider component whose only data is its id, and moves that id through an Android
 * Parcel: writeToParcel writes the one string and CREATOR reads it back into a new instance.
 */
package com.evtetec.commerce.prism.components.data

import android.os.Parcel
import android.os.Parcelable
import com.evtetec.commerce.prism.components.Component

data class PrismDividerData(override val id: String = "") : Component() {
    companion object CREATOR : Parcelable.Creator<PrismDividerData> {
        override fun createFromParcel(parcel: Parcel): PrismDividerData = PrismDividerData(parcel.readString())
        override fun newArray(size: Int): Array<PrismDividerData?> = arrayOfNulls(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
    }
}
