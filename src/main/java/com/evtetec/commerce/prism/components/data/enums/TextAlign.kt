/*
 * Parcelable text alignment enum that writes the constant's name and rebuilds it with valueOf, so
 * renaming a constant breaks reading parcels written with the old name.
 */
package com.evtetec.commerce.prism.components.data.enums

import android.os.Parcel
import android.os.Parcelable

enum class TextAlign : Parcelable {
    LEFT,
    RIGHT,
    CENTER;

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<TextAlign> {
        override fun createFromParcel(parcel: Parcel): TextAlign {
            // valueOf throws IllegalArgumentException for a name no constant has.
            return valueOf(parcel.readString())
        }

        override fun newArray(size: Int): Array<TextAlign?> {
            return arrayOfNulls(size)
        }
    }
}
