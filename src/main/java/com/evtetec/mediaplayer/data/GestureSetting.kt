package com.evtetec.mediaplayer.data

import android.os.Parcel
import android.os.Parcelable

/**
 * Holds settings for Player Gesture Jump Settings.
 * @param [enable] Boolean Enable or disable gesture jump.
 * @param [jumpSeconds] Int Seconds to jump.
 */
data class GestureSetting(
    val enable: Boolean = false,
    val jumpSeconds: Int = 10
) : Parcelable {
    /**
     * Reads the fields in the order writeToParcel writes them; enable travels as an Int, where
     * nonzero means true.
     */
    constructor(parcel: Parcel) : this(parcel.readInt() != 0,
        parcel.readInt())

    /**
     * Any change to field order here must be mirrored in the Parcel constructor.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(if (enable) 1 else 0)
        out.writeInt(jumpSeconds)
    }

    /**
     * Zero because no file descriptors are written.
     */
    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<GestureSetting> {
        override fun createFromParcel(parcel: Parcel): GestureSetting {
            return GestureSetting(parcel)
        }

        override fun newArray(size: Int): Array<GestureSetting?> {
            return arrayOfNulls(size)
        }
    }
}
