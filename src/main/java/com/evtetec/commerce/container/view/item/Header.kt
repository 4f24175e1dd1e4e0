/*
 * Describes a header with a page count, an optional image URL or resource name, a dismissible flag
 * and an optional background color, and writes it to a Parcel. CREATOR reads the fields back in
 * the exact order writeToParcel writes them.
 */
package com.evtetec.commerce.container.view.item

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.ColorRes

data class Header(
    val pages: Int = 0,
    val imageUrl: String? = null,
    val dismissible: Boolean = false,
    val imageResource: String? = null,
    @ColorRes val backgroundColorResource: Int? = null
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        writeInt(pages)
        writeString(imageUrl)
        // The boolean is stored as 1 or 0, and any nonzero value reads back as true.
        writeInt(if (dismissible) 1 else 0)
        writeString(imageResource)
        // A presence flag precedes the color so that null survives the round trip.
        // createFromParcel reads the flag first and reads the value only when the flag is nonzero.
        if (backgroundColorResource == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(backgroundColorResource)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Header> {
            override fun createFromParcel(parcel: Parcel) = parcel.run {
                Header(
                    readInt(),
                    readString(),
                    readInt() != 0,
                    readString(),
                    if (readInt() == 0) null else readInt()
                )
            }

            override fun newArray(size: Int): Array<Header?> = arrayOfNulls(size)
        }
    }
}
