/*
 * Wraps an UnauthenticatedPlayback under a distinct type and forwards authorization type, media
 * data and playback data to it. Its parcel form is the wrapped playback's layout with no extra
 * fields. The creator rebuilds the wrapper by reading that playback back with
 * UnauthenticatedPlayback's CREATOR.
 */
package com.evtetec.player.data

import android.os.Parcel
import android.os.Parcelable

data class UnauthenticatedPlaybackWithStitchedAd(
    val unauthenticatedPlayback: UnauthenticatedPlayback
) : MediaItem2 {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UnauthenticatedPlaybackWithStitchedAd> =
            UnauthenticatedPlaybackWithStitchedAdCreator()
    }

    /**
     * Not delegated like the other properties: MediaIds receives the wrapper itself, not the inner
     * playback.
     */
    override val id: String
        get() = MediaIds.mediaIdOf(this)

    override val authorizationType: AuthorizationType
        get() = unauthenticatedPlayback.authorizationType

    override val mediaData: MediaData
        get() = unauthenticatedPlayback.mediaData

    override val playbackData: MediaPlaybackData
        get() = unauthenticatedPlayback.playbackData

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writing only the inner object keeps the layout identical to UnauthenticatedPlayback's.
        // That is what lets the creator read it with that class's CREATOR.
        unauthenticatedPlayback.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int = 0

    class UnauthenticatedPlaybackWithStitchedAdCreator :
        Parcelable.Creator<UnauthenticatedPlaybackWithStitchedAd> {

        override fun createFromParcel(parcel: Parcel): UnauthenticatedPlaybackWithStitchedAd =
            UnauthenticatedPlaybackWithStitchedAd(
                UnauthenticatedPlayback.CREATOR.createFromParcel(parcel)
            )

        override fun newArray(size: Int): Array<UnauthenticatedPlaybackWithStitchedAd?> =
            arrayOfNulls(size)
    }
}
