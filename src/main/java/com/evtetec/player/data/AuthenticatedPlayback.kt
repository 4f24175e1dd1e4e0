/*
 * Media item built from an Airing together with its AuthorizationType, playback settings and
 * optional ad unit id. mediaData is converted from the airing once, at construction. Three flags
 * classify the item by combining the airing's live or replay state with the authorization type.
 * The parcel holds airing, authorization name, playback data, then ad unit id, and CREATOR reads
 * them in the same order.
 */
package com.evtetec.player.data

import android.os.Parcel
import android.os.Parcelable
import com.melrolio.pinwheel.data.Identifiable
import com.melrolio.pinwheel.data.areItemsEqual
import com.solrotix.watchespn.sdk.Airing

data class AuthenticatedPlayback(
    val airing: Airing,
    override val authorizationType: AuthorizationType,
    val mediaPlaybackData: MediaPlaybackData = MediaPlaybackData(),
    val adUnitId: String? = null
) : MediaItem2 {
    override val mediaData: MediaData = airing.toMediaData()

    /**
     * Returns the constructor value, so playback settings come only from mediaPlaybackData.
     */
    override val playbackData: MediaPlaybackData
        get() = mediaPlaybackData

    override fun isSameItem(other: Identifiable): Boolean {
        return areItemsEqual(this, other)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * TVE and OPEN count replays as well as live airings, but isLivePlus below requires live.
     * Identity comparison on enum constants behaves like equality.
     */
    val isTveLive: Boolean
        get() = (airing.live() || airing.replay()) && authorizationType === AuthorizationType.TVE

    val isLivePlus: Boolean
        get() = airing.live() && authorizationType === AuthorizationType.E_PLUS

    val isOpenLive: Boolean
        get() = (airing.live() || airing.replay()) && authorizationType === AuthorizationType.OPEN

    override val id: String
        get() = MediaIds.mediaIdOf(this)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(airing, flags)
        // Stored by name. valueOf throws if a constant is renamed and a parcel written under the
        // old name is read.
        parcel.writeString(authorizationType.name)
        mediaPlaybackData.writeToParcel(parcel, flags)
        parcel.writeString(adUnitId)
    }

    companion object CREATOR : Parcelable.Creator<AuthenticatedPlayback> {
        override fun createFromParcel(parcel: Parcel): AuthenticatedPlayback {
            // The class loader is needed to rebuild the Airing from the parcel.
            return AuthenticatedPlayback(
                    parcel.readParcelable<Airing>(AuthenticatedPlayback::class.java.classLoader)!!,
                    AuthorizationType.valueOf(parcel.readString()!!),
                    MediaPlaybackData.CREATOR.createFromParcel(parcel),
                    parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<AuthenticatedPlayback?> {
            return arrayOfNulls(size)
        }
    }
}
