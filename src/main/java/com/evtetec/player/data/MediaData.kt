/*
 * Holds one playable item's id, stream URLs, display text, images, share content and tracking
 * data, and moves it through an Android Parcel by hand. writeToParcel and
 * MediaDataCreator.createFromParcel must visit the fields in exactly the same order, since a
 * Parcel carries no field names. The nullable Long and TrackingData fields are each preceded by an
 * int flag, 0 for null and 1 for present, so the reader knows whether a value follows.
 */
package com.evtetec.player.data

import android.os.Parcel
import android.os.Parcelable
import com.evtetec.share.ShareContent

data class MediaData(
    val id: String,
    val adStreamUrl: String = "",
    val adFreeStreamUrl: String = "",
    val deepLink: String? = null,
    val durationMilliseconds: Long? = null,
    val title: String = "",
    val type: String = "",
    val secondaryTitle: String? = null,
    val thumbnailUrl: String? = null,
    val posterImage: String? = null,
    val share: ShareContent? = null,
    val trackingData: TrackingData? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(adStreamUrl)
        parcel.writeString(adFreeStreamUrl)
        parcel.writeString(deepLink)
        // Writing only the flag for null keeps the reader in step; for example, 90000 is written
        // as 1 and then 90000L, and createFromParcel reads the flag before deciding to call
        // readLong.
        if (durationMilliseconds == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(durationMilliseconds)
        }
        parcel.writeString(title)
        parcel.writeString(type)
        parcel.writeString(secondaryTitle)
        parcel.writeString(thumbnailUrl)
        parcel.writeString(posterImage)
        // writeParcelable can take a null share, so no flag is written here; the reader matches it
        // with readParcelable and this class's loader.
        parcel.writeParcelable(share, flags)
        if (trackingData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // TrackingData's fields are written inline rather than as a Parcelable object, so the
            // reader must call TrackingData.CREATOR directly instead of readParcelable.
            trackingData.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MediaData> = MediaDataCreator()
    }

    class MediaDataCreator : Parcelable.Creator<MediaData> {
        /**
         * The non-null String fields are read with !!, so this throws if a field's order or type
         * changes on one side only.
         */
        override fun createFromParcel(parcel: Parcel): MediaData {
            return MediaData(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readParcelable(MediaData::class.java.classLoader),
                if (parcel.readInt() == 0) null else TrackingData.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<MediaData?> {
            return arrayOfNulls(size)
        }
    }
}
