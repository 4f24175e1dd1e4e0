/*
 * Holds one carousel entry's header and description and writes them to a parcel as two strings.
 */
package com.evtetec.commerce.prism.components.data

import android.os.Parcel
import android.os.Parcelable

data class CarouselItem(
        val header: String,
        val description: String
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(header)
        out.writeString(description)
    }

    companion object CREATOR : Parcelable.Creator<CarouselItem> {
        override fun createFromParcel(parcel: Parcel): CarouselItem {
            // Reads must follow write order, header first, because the parcel carries no field
            // names.
            val header = parcel.readString()
            val description = parcel.readString()

            return CarouselItem(header, description)
        }

        override fun newArray(size: Int): Array<CarouselItem?> {
            return arrayOfNulls(size)
        }
    }
}
