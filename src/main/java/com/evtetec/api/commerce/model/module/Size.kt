/*
 * Holds one integer height. It moves across Android Parcels as a single int, and the Moshi adapter
 * turns it into and out of JSON.
 */
package com.evtetec.api.commerce.model.module

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Size(@Json(name = "height") val height: Int) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(height)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Size> {
        override fun createFromParcel(parcel: Parcel): Size {
            // Reads back exactly the one int that writeToParcel wrote, so the two methods must
            // change together.
            return Size(parcel.readInt())
        }

        override fun newArray(size: Int): kotlin.Array<Size?> {
            return arrayOfNulls(size)
        }
    }
}
