/*
 * Models where a played item was launched from: a fixed set of singleton places, plus a web
 * location that carries a string, all able to travel inside Android Parcels. Each singleton writes
 * one placeholder int. When read back, it consumes that int and returns the same instance, so
 * identity checks and when-matches still work after unparcelling. The web case writes only its
 * location string and rebuilds a new instance from it.
 */
package com.evtetec.player.data

import android.os.Parcel
import android.os.Parcelable

sealed class PlayLocation : Parcelable {

    object Story : PlayLocation() {
        @Suppress("unused")
        @JvmField val CREATOR = object : Parcelable.Creator<PlayLocation.Story> {
            override fun newArray(size: Int): Array<PlayLocation.Story?> = arrayOfNulls(size)
            override fun createFromParcel(parcel: Parcel): Story {
                // Reads the placeholder int written by writeToParcel so the read position stays
                // lined up with anything written after it in the same Parcel.
                parcel.readInt()
                return Story
            }
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            // The value 1 carries no data; only its presence matters, since the object is the sole
            // instance.
            out.writeInt(1)
        }

        override fun describeContents(): Int {
            return 0
        }
    }

    /**
     * When playing item is in the newsFeed.
     */
    object NewsFeed : PlayLocation() {
        @Suppress("unused")
        @JvmField val CREATOR = object : Parcelable.Creator<NewsFeed> {
            override fun newArray(size: Int): Array<NewsFeed?> = arrayOfNulls(size)
            override fun createFromParcel(parcel: Parcel): NewsFeed {
                // As in Story, the int is read only to keep the Parcel position matched with
                // writeToParcel.
                parcel.readInt()
                return NewsFeed
            }
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        override fun describeContents(): Int {
            return 0
        }
    }

    /**
     * When playing item is from a playlist.
     */
    object Playlist : PlayLocation() {
        @Suppress("unused")
        @JvmField val CREATOR = object : Parcelable.Creator<Playlist> {
            override fun newArray(size: Int): Array<Playlist?> = arrayOfNulls(size)
            override fun createFromParcel(parcel: Parcel): Playlist {
                parcel.readInt()
                return Playlist
            }
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        override fun describeContents(): Int {
            return 0
        }
    }

    /**
     * To be played from a PN.
     */
    object PushNotification : PlayLocation() {
        @Suppress("unused")
        @JvmField val CREATOR = object : Parcelable.Creator<PushNotification> {
            override fun newArray(size: Int): Array<PushNotification?> = arrayOfNulls(size)
            override fun createFromParcel(parcel: Parcel): PushNotification {
                parcel.readInt()
                return PushNotification
            }
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        override fun describeContents(): Int {
            return 0
        }
    }

    /**
     * To be played from the PlayerCard.
     */
    object PlayerCard : PlayLocation() {
        @Suppress("unused")
        @JvmField val CREATOR = object : Parcelable.Creator<PlayerCard> {
            override fun newArray(size: Int): Array<PlayerCard?> = arrayOfNulls(size)
            override fun createFromParcel(parcel: Parcel): PlayerCard {
                parcel.readInt()
                return PlayerCard
            }
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        override fun describeContents(): Int {
            return 0
        }
    }

    /**
     * To be played from a web location.
     */
    data class WebVal(val location: String) : PlayLocation() {
        companion object {
            @Suppress("unused")
            @JvmField val CREATOR = object : Parcelable.Creator<WebVal> {
                override fun newArray(size: Int): Array<WebVal?> = arrayOfNulls(size)
                // location is a non-null String, so writeToParcel never writes null here; the !!
                // throws NullPointerException if the Parcel yields null at this position.
                override fun createFromParcel(parcel: Parcel): WebVal = WebVal(parcel.readString()!!)
            }
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(location)
        }

        override fun describeContents(): Int {
            return 0
        }
    }
}
