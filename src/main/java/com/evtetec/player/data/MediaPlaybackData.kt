/*
 * Holds start-of-playback settings and writes them to a Parcel as one long followed by two ints.
 * The creator reads them back in the same order and turns any nonzero int into true.
 */
package com.evtetec.player.data

import android.os.Parcel
import android.os.Parcelable

data class MediaPlaybackData(
    val seekPosition: Long = 0L,
    val muteOnStart: Boolean = false,
    val autoStart: Boolean = true
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(seekPosition)
        // The Booleans are stored as 1 or 0, and their order must match the two readInt calls in
        // createFromParcel.
        parcel.writeInt(if (muteOnStart) 1 else 0)
        parcel.writeInt(if (autoStart) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MediaPlaybackData> = MediaPlaybackDataCreator()
    }

    class MediaPlaybackDataCreator : Parcelable.Creator<MediaPlaybackData> {
        override fun createFromParcel(parcel: Parcel): MediaPlaybackData {
            return MediaPlaybackData(
                parcel.readLong(),
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<MediaPlaybackData?> {
            return arrayOfNulls(size)
        }
    }
}
