/*
 * A Component with no fields whose id is always empty; parceling writes one int, and unparceling
 * consumes it and returns the shared EMPTY instance instead of a new object.
 */
package com.evtetec.commerce.prism.components.data

import android.os.Parcel
import android.os.Parcelable
import com.evtetec.commerce.prism.components.Component

class EmptyCarousel : Component() {

    override val id: String
        get() = ""

    override fun describeContents(): Int = 0

    // Stateless: only a marker value is written
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    companion object CREATOR : Parcelable.Creator<EmptyCarousel> {

        val EMPTY = EmptyCarousel()

        override fun createFromParcel(parcel: Parcel): EmptyCarousel {
            // The value is discarded; it is read only so the parcel position stays in step with
            // writeToParcel.
            parcel.readInt()
            return EMPTY
        }

        override fun newArray(size: Int): Array<EmptyCarousel?> {
            return arrayOfNulls(size)
        }
    }
}
