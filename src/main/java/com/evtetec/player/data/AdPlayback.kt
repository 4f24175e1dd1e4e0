/*
 * Media item for an ad tag. It can wrap an UnauthenticatedPlayback and reuse its media, playback
 * and authorization data. Without one, it builds defaults from the tag and title. writeToParcel
 * and CREATOR must keep the same order: tag, a 0/1 presence flag, the nested playback when
 * present, then title.
 */
package com.evtetec.player.data

import android.os.Parcel
import android.os.Parcelable
import com.melrolio.pinwheel.data.Identifiable
import com.melrolio.pinwheel.data.areItemsEqual

data class AdPlayback(
    val adTag: String,
    val unauthenticatedPlayback: UnauthenticatedPlayback? = null,
    val title: String? = null
) : MediaItem2 {
    /**
     * Fixed at construction. The fallback uses the tag as id and an empty title when title is
     * null.
     */
    override val mediaData = unauthenticatedPlayback?.mediaData
        ?: MediaData(id = adTag, title = title ?: "")
    /**
     * Without a wrapped playback, ads default to starting automatically.
     */
    override val playbackData = unauthenticatedPlayback?.playbackData
        ?: MediaPlaybackData(autoStart = true)
    override val authorizationType = unauthenticatedPlayback?.authorizationType
        ?: AuthorizationType.UNDETERMINED

    override fun isSameItem(other: Identifiable): Boolean {
        return areItemsEqual(this, other)
    }

    /**
     * True exactly when no unauthenticated playback is wrapped.
     */
    val isAuthenticated: Boolean
        get() = unauthenticatedPlayback == null

    override fun describeContents(): Int {
        return 0
    }

    override val id: String
        get() = MediaIds.mediaIdOf(this)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(adTag)
        if (unauthenticatedPlayback == null) {
            // The flag tells createFromParcel whether a nested playback follows, so 0 means
            // nothing more is read before title.
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            unauthenticatedPlayback.writeToParcel(parcel, flags)
        }
        parcel.writeString(title)
    }

    companion object CREATOR : Parcelable.Creator<AdPlayback> {
        override fun createFromParcel(parcel: Parcel): AdPlayback {
            // Reads in write order. The tag is non-null when written, so the non-null assertion
            // holds for parcels written by this class.
            return AdPlayback(
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else UnauthenticatedPlayback.CREATOR.createFromParcel(parcel),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<AdPlayback?> {
            return arrayOfNulls(size)
        }
    }
}
