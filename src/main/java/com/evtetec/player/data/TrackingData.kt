package com.evtetec.player.data

import android.os.Parcel
import android.os.Parcelable

/**
 * generic player tracking data.
 *
 * @property coverageType Media coverage type
 * @property live Whether the media is live
 * @property gameId Tracking event's game Id
 * @property sportName Tracking event's sport name
 * @property leagueName Tracking event's league name
 * @property sportCode Tracking event's sport code
 * @property trackingName Tracking event's name
 * @property personalized Tracking event's personalization choice
 * @property liveLinearBroadcast Tracking event's is live linear broadcast status
 * @property replay Tracking event's is replay status
 * @property networkName Tracking event's network name
 * @property sourceArticleName Tracking event's source article name
 * @property sourceArticleId Tracking event's source article id
 */
data class TrackingData(
    val coverageType: String? = null,
    val live: Boolean? = false,
    val gameId: Long? = null,
    val sportName: String? = null,
    val leagueName: String? = null,
    val sportCode: String? = null,
    val trackingName: String? = null,
    val personalized: Boolean? = false,
    val liveLinearBroadcast: Boolean? = false,
    val replay: Boolean? = false,
    val networkName: String? = null,
    val sourceArticleName: String? = null,
    val sourceArticleId: String? = null
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TrackingData> = TrackingDataCreator()
    }

    @Suppress("KDocMissingDocumentation")
    override fun describeContents(): Int = 0

    @Suppress("KDocMissingDocumentation")
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Field order here is the parcel format. createFromParcel reads the same sequence, so
        // adding, removing or reordering a field must change both in step.
        parcel.writeString(coverageType)
        // Nullable Booleans and Longs are written as a presence int, 0 for null and 1 for present,
        // followed by the value. For example, live = true writes 1 then 1, and live = null writes
        // only 0.
        if (live == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (live) 1 else 0)
        }
        if (gameId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(gameId)
        }
        // Strings go directly because writeString accepts null and readString returns it
        // unchanged.
        parcel.writeString(sportName)
        parcel.writeString(leagueName)
        parcel.writeString(sportCode)
        parcel.writeString(trackingName)
        if (personalized == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (personalized) 1 else 0)
        }
        if (liveLinearBroadcast == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (liveLinearBroadcast) 1 else 0)
        }
        if (replay == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (replay) 1 else 0)
        }
        parcel.writeString(networkName)
        parcel.writeString(sourceArticleName)
        parcel.writeString(sourceArticleId)
    }

    class TrackingDataCreator : Parcelable.Creator<TrackingData> {
        override fun createFromParcel(parcel: Parcel): TrackingData = TrackingData(
            parcel.readString(),
            if (parcel.readInt() == 0) {
                null
            } else {
                // Any non-zero int reads back as true.
                parcel.readInt() != 0
            },
            if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readLong()
            },
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readInt() != 0
            },
            if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readInt() != 0
            },
            if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readInt() != 0
            },
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )

        override fun newArray(size: Int): Array<TrackingData?> = arrayOfNulls(size)
    }
}
