/*
 * Parcelable enum of text appearance levels, sent through a Parcel by constant name rather than
 * ordinal.
 */
package com.evtetec.commerce.prism.components.data.enums

import android.os.Parcel
import android.os.Parcelable

enum class TextAppearance : Parcelable {

    /**
     * Because names and not ordinals are parcelled, reordering constants is harmless but renaming
     * one breaks reading.
     */
    T05,
    T05_BOLD,
    T05_ALTERNATIVE,
    T10,
    T10_BOLD,
    T15,
    T20,
    T30,
    T40,
    T50,
    T60,
    T70,
    T80,
    T90;

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<TextAppearance> {
        override fun createFromParcel(parcel: Parcel): TextAppearance {
            // An unknown name makes valueOf throw IllegalArgumentException.
            return valueOf(parcel.readString())
        }

        override fun newArray(size: Int): Array<TextAppearance?> {
            return arrayOfNulls(size)
        }
    }

}
