/*
 * Gives the screen list a data-free header item that passes through a Parcel without losing its
 * identity. Unparceling hands back the existing object instead of building a new one. The single
 * int it writes keeps reads and writes in step with its creator.
 */
package com.evtetec.commerce.screen.view

import android.os.Parcel
import android.os.Parcelable

/**
 * Header item without data, shared as a single instance
 */
object ScreenDummyHeader : ScreenItem(), Parcelable {
    override fun viewType() = ScreenItemViewType.SCREEN_DUMMY_HEADER

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<ScreenDummyHeader> = object : Parcelable.Creator<ScreenDummyHeader> {
        override fun createFromParcel(parcel: Parcel): ScreenDummyHeader {
            // consume the marker written by writeToParcel
            parcel.readInt()
            return ScreenDummyHeader
        }

        override fun newArray(size: Int): Array<ScreenDummyHeader?> {
            return arrayOfNulls(size)
        }
    }
}
