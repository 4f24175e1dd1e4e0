/*
 * Describes a video by id, with an optional ad tag and optional fallback MediaData, and flattens
 * all three into a Parcel. writeToParcel and the creator must handle the fields in one order:
 * videoId, adTag, an int presence flag, and then the nested MediaData only when the flag is 1.
 */
package com.evtetec.player.data

import android.os.Parcel
import android.os.Parcelable

data class UnauthenticatedMediaSource(
    val videoId: String,
    val adTag: String?,
    val fallbackMediaData: MediaData?
) : MediaSource {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UnauthenticatedMediaSource> = UnauthenticatedMediaSourceCreator()
    }

    @Suppress("KDocMissingDocumentation")
    override fun describeContents(): Int = 0

    @Suppress("KDocMissingDocumentation")
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(videoId)
        parcel.writeString(adTag)
        // writeToParcel is called on fallbackMediaData itself, so it needs a non-null object. A
        // null value is instead encoded as a single 0 flag with nothing after it.
        if (fallbackMediaData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            fallbackMediaData.writeToParcel(parcel, flags)
        }
    }

    class UnauthenticatedMediaSourceCreator :
        Parcelable.Creator<UnauthenticatedMediaSource> {

        override fun createFromParcel(parcel: Parcel): UnauthenticatedMediaSource =
            UnauthenticatedMediaSource(
                parcel.readString()!!,
                parcel.readString(),
                if (parcel.readInt() == 0) {
                    // Flag 0 means no nested fields were written, so nothing more is read.
                    null
                } else {
                    // Flag 1 means MediaData's fields follow, and its own CREATOR reads them.
                    MediaData.CREATOR.createFromParcel(parcel)
                }
            )

        override fun newArray(size: Int): Array<UnauthenticatedMediaSource?> = arrayOfNulls(size)
    }
}
