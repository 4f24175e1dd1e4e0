/*
 * Parcelable media source holding a video id, a content URL and an optional ad unit id. It derives
 * playId from the URL's query string.
 */
package com.evtetec.player.data

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import java.util.Locale

data class AuthenticatedMediaSource(val videoId: String,
                               val contentUrl: String,
                               val adUnitId: String?) : MediaSource {

    /**
     * The whole URL is lowercased first. The key then matches in any case, and the value is
     * lowercased too: "PlayID=AbC" yields "abc". The result is null when the key is absent. playId
     * is not written to the parcel and is recomputed on read.
     */
    val playId: String? = Uri.parse(contentUrl.toLowerCase(Locale.ROOT)).getQueryParameter("playid")

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(videoId)
        parcel.writeString(contentUrl)
        parcel.writeString(adUnitId)
    }

    companion object CREATOR : Parcelable.Creator<AuthenticatedMediaSource> {
        override fun createFromParcel(parcel: Parcel): AuthenticatedMediaSource {
            // Same order as writeToParcel. The first two strings are non-null when written, so the
            // assertions hold.
            return AuthenticatedMediaSource(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<AuthenticatedMediaSource?> {
            return arrayOfNulls(size)
        }
    }
}
