/*
 * Shared shape of player events that carry media, authorization type and position and duration
 * getters.
 */
package com.evtetec.mediaplayer.player.local.telx

import com.evtetec.player.data.AuthorizationType
import com.evtetec.player.data.MediaData
import com.evtetec.telx.Event2

interface MediaPlayerEvent: Event2 {
    val mediaData: MediaData?
    val authorizationType: AuthorizationType
    /**
     * A function lets a handler read the duration when it handles the event, not a value fixed at
     * creation.
     */
    val durationMillisecondsFunction: () -> Long
    val currentPositionMillisecondsFunction: () -> Long
}
