/*
 * Announces a buffering start with the shared MediaPlayerEvent fields, where mediaData may be
 * null; equality and hashing cover all four values.
 */
package com.evtetec.mediaplayer.player.local.telx

import com.evtetec.player.data.AuthorizationType
import com.evtetec.player.data.MediaData

/**
 * Position and duration stay functions, so a handler reads them when it calls them, which may be
 * after buffering has moved on.
 */
class PlayerBufferingStartEvent (override val mediaData: MediaData?,
                                 override val currentPositionMillisecondsFunction: () -> Long,
                                 override val durationMillisecondsFunction: () -> Long,
                                 override val authorizationType: AuthorizationType)
    : MediaPlayerEvent {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PlayerBufferingStartEvent) return false

        if (mediaData != other.mediaData) return false
        // Functions compare as objects, so two events are equal only when built with the same
        // function instances.
        if (currentPositionMillisecondsFunction != other.currentPositionMillisecondsFunction) return false
        if (durationMillisecondsFunction != other.durationMillisecondsFunction) return false
        if (authorizationType != other.authorizationType) return false

        return true
    }

    override fun hashCode(): Int {
        // A null mediaData contributes 0 before the other fields are mixed in by repeated
        // multiplication by 31.
        var result = mediaData?.hashCode() ?: 0
        result = 31 * result + currentPositionMillisecondsFunction.hashCode()
        result = 31 * result + durationMillisecondsFunction.hashCode()
        result = 31 * result + authorizationType.hashCode()
        return result
    }

    override fun toString(): String {
        return "PlayerBufferingStartEvent(mediaData=$mediaData, currentPositionMillisecondsFunction=$currentPositionMillisecondsFunction, durationMillisecondsFunction=$durationMillisecondsFunction, authorizationType=$authorizationType)"
    }

}
