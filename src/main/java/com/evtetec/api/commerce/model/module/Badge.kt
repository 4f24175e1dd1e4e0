/*
 * Holds a required icon string, mapped from JSON by Moshi and passed through Android Parcels as
 * that one string.
 */
package com.evtetec.api.commerce.model.module

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Badge(val icon: String) : Parcelable {

    class BadgeCreator : Parcelable.Creator<Badge> {
        /**
         * The !! turns a null string read from the parcel into a NullPointerException.
         */
        override fun createFromParcel(parcel: Parcel): Badge = Badge(parcel.readString()!!)
        override fun newArray(size: Int): Array<Badge?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) { out.writeString(icon) }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Badge> = BadgeCreator()
    }
}
