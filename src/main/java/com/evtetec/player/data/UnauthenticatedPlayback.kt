/*
 * Pairs MediaData with playback settings as a MediaItem2. Its parcel form is the two nested
 * objects written back to back, with no markers between them. The creator reads them in the same
 * order, MediaData first. The id is not stored and is computed from MediaIds on each access.
 */
package com.evtetec.player.data

import android.os.Parcel
import android.os.Parcelable

/**
 * When callers omit mediaPlaybackData, it is a MediaPlaybackData built from that class's defaults.
 */
data class UnauthenticatedPlayback(
    override val mediaData: MediaData,
    val mediaPlaybackData: MediaPlaybackData = MediaPlaybackData()
) : MediaItem2 {

    /** Played without authorization. */
    val authType: AuthorizationType get() = AuthorizationType.OPEN

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UnauthenticatedPlayback> = UnauthenticatedPlaybackCreator()
    }

    override val authorizationType: AuthorizationType
        get() = AuthorizationType.VIDEO_ON_DEMAND

    override val playbackData: MediaPlaybackData
        get() = mediaPlaybackData

    /**
     * Not parceled; computed from this object on every read.
     */
    override val id: String
        get() = MediaIds.mediaIdOf(this)

    /**
     * The reader can only find the boundary if each nested writer matches its own CREATOR.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        mediaData.writeToParcel(parcel, flags)
        mediaPlaybackData.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int = 0

    class UnauthenticatedPlaybackCreator : Parcelable.Creator<UnauthenticatedPlayback> {

        /**
         * Must mirror writeToParcel: MediaData first, then MediaPlaybackData.
         */
        override fun createFromParcel(parcel: Parcel): UnauthenticatedPlayback =
            UnauthenticatedPlayback(
                MediaData.CREATOR.createFromParcel(parcel),
                MediaPlaybackData.CREATOR.createFromParcel(parcel)
            )

        override fun newArray(size: Int): Array<UnauthenticatedPlayback?> = arrayOfNulls(size)
    }
}
