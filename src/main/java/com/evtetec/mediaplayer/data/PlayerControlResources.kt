package com.evtetec.mediaplayer.data

import android.os.Parcel
import android.os.Parcelable
import com.evtetec.mediaplayer.DrawableIds

/**
 * Contains drawable resource IDs for the player controls.
 * @param [playButtonId] sets the play button image.
 * @param [pauseButtonId] sets the pause button image.
 * @param [stopButtonId] sets the stop button image.
 */
data class PlayerControlResources(
    val playButtonId: Int = DrawableIds.playButton,
    val pauseButtonId: Int = DrawableIds.pauseButton,
    val stopButtonId: Int = DrawableIds.stopButton
) : Parcelable {
    /**
     * Reads the three drawable IDs in write order: play, pause, then stop.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt())

    /**
     * The order must match the Parcel constructor, because the IDs are written as plain Ints with
     * nothing naming which is which.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(playButtonId)
        out.writeInt(pauseButtonId)
        out.writeInt(stopButtonId)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<PlayerControlResources> {
        override fun createFromParcel(parcel: Parcel): PlayerControlResources {
            return PlayerControlResources(parcel)
        }

        override fun newArray(size: Int): Array<PlayerControlResources?> {
            return arrayOfNulls(size)
        }
    }
}
