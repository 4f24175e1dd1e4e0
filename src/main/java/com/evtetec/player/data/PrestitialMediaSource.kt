/*
 * Holds an ad tag and an optional title as a MediaSource that can travel through a Parcel.
 * writeToParcel and the creator handle the fields in the same order, adTag first and then title.
 */
package com.evtetec.player.data

import android.os.Parcel
import android.os.Parcelable

data class PrestitialMediaSource(
    val adTag: String,
    val title: String?
) : MediaSource {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PrestitialMediaSource> = PrestitialMediaSourceCreator()
    }

    @Suppress("KDocMissingDocumentation")
    override fun describeContents(): Int = 0

    @Suppress("KDocMissingDocumentation")
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(adTag)
        parcel.writeString(title)
    }

    class PrestitialMediaSourceCreator : Parcelable.Creator<PrestitialMediaSource> {

        /**
         * Reads the strings in the order writeToParcel wrote them. The !! throws if the first
         * string comes back null, which the non-null adTag property prevents when this class
         * writes the parcel.
         */
        override fun createFromParcel(parcel: Parcel): PrestitialMediaSource =
            PrestitialMediaSource(
                parcel.readString()!!,
                parcel.readString()
            )

        override fun newArray(size: Int): Array<PrestitialMediaSource?> = arrayOfNulls(size)
    }
}
