/*
 * Defines a parcelable media item that pairs MediaData with its authorization type and playback
 * settings, and takes its id from mediaData.
 */
package com.evtetec.player.data

import android.os.Parcelable
import com.melrolio.pinwheel.data.Identifiable

interface MediaItem2 : Parcelable, Identifiable {
    override val id: String
        get() = mediaData.id
    val mediaData: MediaData
    val authorizationType: AuthorizationType
    val playbackData: MediaPlaybackData
}
