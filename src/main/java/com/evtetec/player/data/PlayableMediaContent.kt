/*
 * Derives the card id and content type from mediaData, so implementers need supply only mediaData,
 * mediaPlaybackData and authorizationType among the members declared here.
 */
package com.evtetec.player.data

import android.os.Parcelable
import com.melrolio.pinwheel.data.CardData
import com.melrolio.pinwheel.data.ContentType
import com.melrolio.pinwheel.data.VideoContent

interface PlayableMediaContent : Parcelable, CardData {
    val authorizationType: AuthorizationType

    override val contentType: ContentType
        get() {
            return VideoContent(id)
        }

    override val id: String
        get() {
            return mediaData.id
        }

    val mediaData: MediaData
    val mediaPlaybackData: MediaPlaybackData
}
